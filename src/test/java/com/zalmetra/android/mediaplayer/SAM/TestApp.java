/*
 * Runs in Application.onCreate, before any activity exists, so the launcher's first startActivity
 * already sees the replaced flags.
 */
package com.zalmetra.android.mediaplayer.SAM;

import android.app.Application;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-only application: Robolectric has no SDK sandbox, so the flag that makes
 * LocalActivityManager look for one is turned off, and ActivityManager can start its screens.
 */
public class TestApp extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// The fake wraps the real implementation, so every other flag keeps its normal value.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
	}
}
