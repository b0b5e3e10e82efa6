// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/** The language's keywords: constants and functions that the modules call as statics. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;

	public static class Colors extends anywheresoftware.b4a.keywords.constants.Colors {
	}

	public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
	}

	public static class DateTime extends anywheresoftware.b4a.keywords.DateTime {
	}

	public static class Regex extends anywheresoftware.b4a.keywords.Regex {
	}

	public static class DialogResponse {
		public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
	}

	/** Files: DirAssets is the APK's assets (read only), the others are folders. */
	public static class File {
		private static final String ASSETS = "AssetsDir";

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}

		public static String getDirAssets() {
			return ASSETS;
		}

		public static String getDirDefaultExternal() {
			java.io.File dir = BA.applicationContext.getExternalFilesDir(null);
			dir.mkdirs();
			return dir.toString();
		}

		public static String getDirRootExternal() {
			return Environment.getExternalStorageDirectory().toString();
		}

		public static String Combine(String dir, String fileName) {
			return new java.io.File(dir, fileName).toString();
		}

		public static boolean Exists(String dir, String fileName) throws IOException {
			if (ASSETS.equals(dir)) {
				try {
					assets().open(fileName).close();
					return true;
				} catch (IOException e) {
					return false;
				}
			}
			return new java.io.File(dir, fileName).exists();
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return ASSETS.equals(dir) ? assets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName));
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			InputStream in = OpenInput(dir, fileName);
			try {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			} finally {
				in.close();
			}
		}

		public static void WriteString(String dir, String fileName, String text) throws IOException {
			OutputStream out = new FileOutputStream(new java.io.File(dir, fileName));
			try {
				out.write(text.getBytes(StandardCharsets.UTF_8));
			} finally {
				out.close();
			}
		}

		public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
			InputStream in = OpenInput(dirSource, fileSource);
			OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget));
			try {
				out.write(in.readAllBytes());
			} finally {
				in.close();
				out.close();
			}
		}

		private static AssetManager assets() {
			return BA.applicationContext.getAssets();
		}
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static double Round2(double value, int digits) {
		double f = Math.pow(10, digits);
		return Math.round(value * f) / f;
	}

	/** True when the text is a decimal number, such as "3", "-0.5" or ".5"; false for "" or "abc". */
	public static boolean IsNumber(String text) {
		// This pattern rejects text that B4A's own IsNumber accepts, because B4A decides by trying
		// Double.parseDouble: surrounding spaces, "NaN", "Infinity" and a trailing "d" or "f" give
		// false here but true in B4A.
		return text.matches("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static List ArrayToList(Object[] array) {
		List list = new List();
		list.setObject(new ArrayList<Object>(Arrays.asList(array)));
		return list;
	}

	public static Object Sender(BA ba) {
		return BA.getSender();
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** A modal message: returns once the user has closed it. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		int[] result = new int[1];
		AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", Msgbox.resultSetter(result)).create();
		Msgbox.showModal(dialog, result, DialogResponse.CANCEL);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
		CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
		bitmap.InitializeSample(dir, fileName, maxWidth, maxHeight);
		return bitmap;
	}

	/** Starts an activity given by module name (any case), class or Intent. */
	public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
		BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
		Context context = current != null && current.activity != null ? current.activity : ba.context;
		Intent intent;
		if (activity instanceof Intent)
			intent = (Intent) activity;
		else if (activity instanceof Class)
			intent = new Intent(context, (Class<?>) activity);
		else
			intent = new Intent(context, Class.forName(ba.packageName + "." + String.valueOf(activity).toLowerCase(BA.cul)));
		if (!(context instanceof android.app.Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
		return callSub(component, sub);
	}

	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		return callSub(component, sub, argument);
	}

	/** Calls a sub of another module: a service always, an activity only while it is in front. */
	private static Object callSub(Object component, String sub, Object... args) throws Exception {
		Class<?> module = component instanceof Class ? (Class<?>) component : component.getClass();
		java.lang.reflect.Field field;
		try {
			field = module.getField("processBA");
		} catch (NoSuchFieldException e) {
			return null; // a module without screen or service never runs
		}
		BA target = (BA) field.get(null);
		if (target == null)
			return null;
		return target.raiseEvent2(null, Service.class.isAssignableFrom(module), sub, false, args);
	}
}
