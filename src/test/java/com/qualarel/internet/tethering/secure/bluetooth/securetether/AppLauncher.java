package com.qualarel.internet.tethering.secure.bluetooth.securetether;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (not a test): launches Main under Robolectric as Android launches it, does the
 * host's part for what the app starts (its services and activities) and for the Bluetooth adapter's
 * broadcasts, prints what the screen shows whenever it changes, each intent for another app and each
 * toast, and runs for the seconds given as the first argument (none or 0: until stopped). A line
 * typed on stdin clicks the visible button with that label.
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
		others = new HashMap<>();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, Main.class);
		ActivityController<Main> main = Robolectric.buildActivity(Main.class, launch).setup();
		// The app's activities, the one in front last.
		List<ActivityController<? extends Activity>> activities = new ArrayList<>(List.of(main));
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		int state = adapter.getState();
		int toasts = 0;
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String shown = "";
		while (System.currentTimeMillis() < end && !main.get().isFinishing()) {
			startRequested(app, service);
			activityStarted(app, activities);
			if (adapter.getState() != state)
				app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
						.putExtra(BluetoothAdapter.EXTRA_PREVIOUS_STATE, state).putExtra(BluetoothAdapter.EXTRA_STATE, state = adapter.getState()));
			while (input.ready()) {
				Button button = find(top(front(activities).get()), input.readLine().trim());
				if (button != null)
					button.performClick();
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			// A finished activity leaves; the one now in front resumes.
			for (int i = activities.size() - 1; i > 0; i--)
				if (activities.get(i).get().isFinishing()) {
					activities.remove(i).pause().stop().destroy();
					if (i == activities.size())
						front(activities).resume();
				}
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
			String screen = screen(top(front(activities).get()), new StringBuilder()).toString();
			if (!screen.equals(shown))
				System.out.println("----\n" + (shown = screen));
			Thread.sleep(100);
		}
		for (int i = activities.size() - 1; i >= 0; i--)
			activities.get(i).pause().stop().destroy();
		service.destroy();
		for (ServiceController<?> other : others.values())
			other.destroy();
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
	 * The host's part when the app starts a service: each startService for it reaches
	 * onStartCommand. Robolectric lists a bindService among the started services too; as many of
	 * ModemService's entries as there were new binds are those. The manifest's other services are
	 * created at their first start; only run() hosts them (tests leave others null, so no event
	 * leaves the machine).
	 */
	static void startRequested(Application app, ServiceController<ModemService> service) {
		ShadowApplication shadow = shadowOf(app);
		int binds = shadow.getBoundServiceConnections().size() + shadow.getUnboundServiceConnections().size();
		int newBinds = binds - bindsSeen;
		bindsSeen = binds;
		for (Intent started; (started = shadow.getNextStartedService()) != null; )
			if (ModemService.class.getName().equals(started.getComponent().getClassName())) {
				if (newBinds-- <= 0)
					service.withIntent(started).startCommand(0, ++startId);
			} else if (others != null && app.getPackageManager().resolveService(started, 0) != null) {
				String name = started.getComponent().getClassName();
				if (!others.containsKey(name))
					others.put(name, Robolectric.buildService(type(started, Service.class)).create());
				others.get(name).withIntent(started).startCommand(0, ++startId);
			}
	}

	/** The class an intent of the app's own names. */
	private static <T> Class<? extends T> type(Intent intent, Class<T> kind) {
		try {
			return Class.forName(intent.getComponent().getClassName()).asSubclass(kind);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static int bindsSeen;
	private static int startId;
	private static Map<String, ServiceController<? extends Service>> others;

	/**
	 * The host's part when the app starts an activity: one of the app's own comes in front of the
	 * others, which pause; one for another app (there is none here) is printed as a line.
	 */
	private static void activityStarted(Application app, List<ActivityController<? extends Activity>> activities) {
		for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; )
			if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
				front(activities).pause();
				activities.add(Robolectric.buildActivity(type(started, Activity.class), started).setup());
			} else
				System.out.println("To another app: " + line(started));
	}

	private static ActivityController<? extends Activity> front(List<ActivityController<? extends Activity>> activities) {
		return activities.get(activities.size() - 1);
	}

	/** An intent as one line: action, data, type, package and extras (an intent among them in []). */
	private static String line(Intent intent) {
		StringBuilder line = new StringBuilder(String.valueOf(intent.getAction()));
		for (Object part : new Object[] { intent.getData(), intent.getType(), intent.getPackage() })
			if (part != null)
				line.append(' ').append(part);
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? Collections.<String>emptySet() : extras.keySet()) {
			Object value = extras.get(key);
			line.append(' ').append(key).append('=').append(value instanceof Intent ? "[" + line((Intent) value) + "]" : value);
		}
		return line.toString();
	}

	/** The latest dialog that still shows stands in front of the activity. */
	private static View top(Activity front) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int i = dialogs.size() - 1; i >= 0; i--)
			if (dialogs.get(i).isShowing())
				return dialogs.get(i).getWindow().getDecorView();
		return front.getWindow().getDecorView();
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
