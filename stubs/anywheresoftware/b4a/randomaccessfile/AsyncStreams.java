// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Reads and writes a pair of streams on two background threads. In prefix mode each message goes
 * out as a 4-byte length then its bytes, so one Write arrives as one NewData on the other side.
 * Events, raised on the main thread: eventName_NewData(byte[]), eventName_Error (after
 * LastException is set) and eventName_Terminated (the other side closed the connection).
 */
public class AsyncStreams {
	private static final int MAX_MESSAGE = 100 * 1024 * 1024;
	private Link link;

	/** Starts reading in and writing out (either may be null) in prefix mode. */
	public void InitializePrefix(BA ba, InputStream in, boolean bigEndian, OutputStream out, String eventName) {
		Close();
		link = new Link(ba, in, out, bigEndian, eventName.toLowerCase(BA.cul));
		link.start();
	}

	public boolean IsInitialized() {
		return link != null;
	}

	/** Queues data to be sent as one message; never blocks. */
	public void Write(byte[] data) {
		if (link == null)
			throw new RuntimeException("AsyncStreams should first be initialized.");
		// The queue here has no bound and Write returns nothing; B4A's Write returns False when
		// its queue is full.
		link.queue.add(data.clone());
	}

	/** Stops both threads and closes the streams; no event is raised after this. */
	public void Close() {
		if (link != null)
			link.close();
		link = null;
	}

	/** Reads one message; null when the stream ends cleanly before a new message. */
	static byte[] readMessage(InputStream in, boolean bigEndian) throws IOException {
		byte[] header = new byte[4];
		int first = in.read(header, 0, 4);
		if (first < 0)
			return null;
		DataInputStream din = new DataInputStream(in);
		din.readFully(header, first, 4 - first);
		int length = ByteBuffer.wrap(header).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN).getInt();
		if (length < 0 || length > MAX_MESSAGE)
			throw new IOException("Invalid message length: " + length);
		byte[] data = new byte[length];
		din.readFully(data);
		return data;
	}

	/** Writes one message: its length then its bytes. */
	static void writeMessage(OutputStream out, byte[] data, boolean bigEndian) throws IOException {
		ByteBuffer header = ByteBuffer.allocate(4).order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		header.putInt(data.length);
		out.write(header.array());
		out.write(data);
		out.flush();
	}

	/** One connection: its streams, threads and state. */
	private class Link {
		final BA ba;
		final InputStream in;
		final OutputStream out;
		final boolean bigEndian;
		final String event;
		final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<byte[]>();
		final byte[] stop = new byte[0];
		volatile boolean open = true;
		private boolean ended;

		Link(BA ba, InputStream in, OutputStream out, boolean bigEndian, String event) {
			this.ba = ba;
			this.in = in;
			this.out = out;
			this.bigEndian = bigEndian;
			this.event = event;
		}

		void start() {
			if (in != null) {
				Thread reader = new Thread(new Runnable() {
					public void run() {
						read();
					}
				}, "AsyncStreams reader");
				reader.setDaemon(true);
				reader.start();
			}
			if (out != null) {
				Thread writer = new Thread(new Runnable() {
					public void run() {
						write();
					}
				}, "AsyncStreams writer");
				writer.setDaemon(true);
				writer.start();
			}
		}

		void read() {
			try {
				while (open) {
					byte[] data = readMessage(in, bigEndian);
					if (data == null) {
						raise("_terminated", null, new Object[0]);
						return;
					}
					raise("_newdata", null, new Object[] { data });
				}
			} catch (EOFException e) {
				raise("_error", new IOException("The stream ended inside a message.", e), new Object[0]);
			} catch (IOException e) {
				raise("_error", e, new Object[0]);
			}
		}

		void write() {
			try {
				while (open) {
					byte[] data = queue.take();
					if (data == stop)
						return;
					writeMessage(out, data, bigEndian);
				}
			} catch (InterruptedException e) {
				// closing
			} catch (IOException e) {
				raise("_error", e, new Object[0]);
			}
		}

		/**
		 * Raises the event on the main thread unless the link was closed in the meantime. Of Error and
		 * Terminated only the first one is raised.
		 */
		void raise(final String suffix, final Exception error, final Object[] params) {
			if (!open)
				return;
			if (!suffix.equals("_newdata")) {
				synchronized (this) {
					if (ended)
						return;
					ended = true;
				}
			}
			BA.handler.post(new Runnable() {
				public void run() {
					if (!open)
						return;
					if (error != null)
						ba.setLastException(error);
					ba.raiseEvent2(AsyncStreams.this, false, event + suffix, false, params);
				}
			});
		}

		void close() {
			open = false;
			queue.add(stop);
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
				// already closed
			}
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {
				// already closed
			}
		}
	}
}
