package com.zalmetra.android.mediaplayer.SAM;

/**
 * Type of Content.map. Nothing reads a member of it yet; the map tables stay in Content.
 */
class map3 {
}
