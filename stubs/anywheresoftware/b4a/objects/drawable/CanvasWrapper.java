// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	/** An image read from a file (or the assets). */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws IOException {
			InitializeSample(dir, fileName, 0, 0);
		}

		/** Reads the image, subsampled while it stays at least maxWidth x maxHeight. */
		public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;
			if (maxWidth > 0 && maxHeight > 0) {
				options.inJustDecodeBounds = true;
				decode(dir, fileName, options);
				options.inJustDecodeBounds = false;
				while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
						&& options.outHeight / (options.inSampleSize * 2) >= maxHeight)
					options.inSampleSize *= 2;
			}
			setObject(decode(dir, fileName, options));
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options options) throws IOException {
			InputStream in = Common.File.OpenInput(dir, fileName);
			try {
				return BitmapFactory.decodeStream(in, null, options);
			} finally {
				in.close();
			}
		}
	}
}
