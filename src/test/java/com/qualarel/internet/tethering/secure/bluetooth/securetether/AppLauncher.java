package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test): launches Main under Robolectric as Android launches it, does the
 * host's part for ModemService, prints what the screen shows whenever it changes, and runs for the
 * seconds given as the first argument (none or 0: until stopped). A line typed on stdin clicks the
 * visible button with that label.
 */
public class AppLauncher {

	public static void main(String[] args) throws Exception {
		System.setProperty("launcher.seconds", args.length > 0 ? args[0] : "0");
		// Robolectric's runner sets up the Android environment; it runs run() as its only method.
		RobolectricTestRunner runner = new RobolectricTestRunner(AppLauncher.class) {
			@Override
			protected List<FrameworkMethod> computeTestMethods() {
				return runMethod(AppLauncher.class);
			}

			@Override
			protected HelperTestRunner getHelperTestRunner(Class<?> sandboxed) {
				try {
					return new HelperTestRunner(sandboxed) {
						@Override
						protected List<FrameworkMethod> computeTestMethods() {
							return runMethod(getTestClass().getJavaClass());
						}
					};
				} catch (InitializationError e) {
					throw new IllegalStateException(e);
				}
			}
		};
		Result result = new JUnitCore().run(runner);
		for (Failure failure : result.getFailures())
			failure.getException().printStackTrace();
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	private static List<FrameworkMethod> runMethod(Class<?> launcher) {
		try {
			return Collections.singletonList(new FrameworkMethod(launcher.getMethod("run")));
		} catch (NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}
	}

	public void run() throws Exception {
		long seconds = Long.parseLong(System.getProperty("launcher.seconds"));
		long end = seconds > 0 ? System.currentTimeMillis() + seconds * 1000 : Long.MAX_VALUE;
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<ModemService> service = host(app);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Main.class);
		ActivityController<Main> main = Robolectric.buildActivity(Main.class, launch).setup();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String shown = "";
		while (System.currentTimeMillis() < end && !main.get().isFinishing()) {
			startRequested(app, service);
			while (input.ready()) {
				Button button = find(top(main.get()), input.readLine().trim());
				if (button != null)
					button.performClick();
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			String screen = screen(top(main.get()), new StringBuilder()).toString();
			if (!screen.equals(shown))
				System.out.println("----\n" + (shown = screen));
			Thread.sleep(100);
		}
		main.pause().stop().destroy();
		service.destroy();
	}

	/** The host's part when the app binds the service: binding creates it (BIND_AUTO_CREATE), and the app gets its binder. */
	static ServiceController<ModemService> host(Application app) {
		bindsSeen = 0;
		ServiceController<ModemService> service = Robolectric.buildService(ModemService.class).create();
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ModemService.class),
				service.get().onBind(new Intent(app, ModemService.class)));
		return service;
	}

	/**
	 * The host's part when the app starts the service: each startService for it reaches
	 * onStartCommand. Robolectric lists a bindService among the started services too; as many of
	 * the service's entries as there were new binds are those.
	 */
	static void startRequested(Application app, ServiceController<ModemService> service) {
		ShadowApplication shadow = shadowOf(app);
		int binds = shadow.getBoundServiceConnections().size() + shadow.getUnboundServiceConnections().size();
		int newBinds = binds - bindsSeen;
		bindsSeen = binds;
		for (Intent started; (started = shadow.getNextStartedService()) != null; )
			if (ModemService.class.getName().equals(started.getComponent().getClassName()) && newBinds-- <= 0)
				service.withIntent(started).startCommand(0, ++startId);
	}

	private static int bindsSeen;
	private static int startId;

	/** A dialog that shows stands in front of the activity. */
	private static View top(Main main) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return (dialog != null && dialog.isShowing() ? dialog.getWindow() : main.getWindow()).getDecorView();
	}

	/** The visible texts, one a line: buttons in [], check boxes with [x] or [ ], disabled ones marked. */
	private static StringBuilder screen(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE)
			return out;
		if (view instanceof CheckBox)
			out.append(((CheckBox) view).isChecked() ? "[x] " : "[ ] ").append(((CheckBox) view).getText());
		else if (view instanceof Button)
			out.append('[').append(((Button) view).getText().toString().replace('\n', ' ')).append(']');
		else if (view instanceof TextView && ((TextView) view).length() > 0)
			out.append(((TextView) view).getText());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				screen(((ViewGroup) view).getChildAt(i), out);
		if (view instanceof TextView && ((TextView) view).length() > 0)
			out.append(view.isEnabled() ? "\n" : " (disabled)\n");
		return out;
	}

	private static Button find(View view, String label) {
		if (view instanceof Button && view.isShown()
				&& ((Button) view).getText().toString().replace('\n', ' ').equalsIgnoreCase(label))
			return (Button) view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = find(((ViewGroup) view).getChildAt(i), label);
				if (found != null)
					return found;
			}
		return null;
	}
}
