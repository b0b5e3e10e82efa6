// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

/** A TCP client socket. Event: eventName_Connected(success). */
public class SocketWrapper extends AbsObjectWrapper<Socket> {
	private String eventName;

	/** Creates the (not yet connected) socket. */
	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		setObject(new Socket());
	}

	/** Connects on a background thread, then raises Connected(success) on the main thread. */
	public void Connect(final BA ba, final String host, final int port, final int timeoutMs) {
		final Socket socket = getObject();
		Thread t = new Thread(new Runnable() {
			public void run() {
				boolean success;
				try {
					socket.connect(new InetSocketAddress(host, port), timeoutMs);
					success = true;
				} catch (IOException e) {
					if (socket.isClosed())
						return;
					ba.setLastException(e);
					success = false;
				}
				ba.raiseEventFromDifferentThread(SocketWrapper.this, null, 0, eventName + "_connected", false,
						new Object[] { success });
			}
		}, "Socket connect");
		t.setDaemon(true);
		t.start();
	}

	public InputStream getInputStream() throws IOException {
		return getObject().getInputStream();
	}

	public OutputStream getOutputStream() throws IOException {
		return getObject().getOutputStream();
	}

	public void Close() throws IOException {
		getObject().close();
	}

	/**
	 * A TCP server socket. Listen accepts one connection on a background thread and raises
	 * eventName_NewConnection(success, socket) on the main thread; call Listen again for the next.
	 */
	public static class ServerSocketWrapper {
		private ServerSocket server;
		private BA ba;
		private String eventName;
		private volatile boolean listening;

		/** Opens the server socket on port (address reuse on). */
		public void Initialize(BA ba, int port, String eventName) throws IOException {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
			server = new ServerSocket();
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(port));
		}

		/** Waits for one connection in the background; does nothing while already waiting. */
		public void Listen() {
			if (server == null)
				throw new RuntimeException("ServerSocket should first be initialized.");
			if (listening)
				return;
			listening = true;
			final ServerSocket ss = server;
			Thread t = new Thread(new Runnable() {
				public void run() {
					SocketWrapper client = new SocketWrapper();
					boolean success;
					try {
						client.setObject(ss.accept());
						success = true;
					} catch (IOException e) {
						success = false;
						if (!ss.isClosed())
							ba.setLastException(e);
					}
					listening = false;
					if (!success && ss.isClosed())
						return;
					ba.raiseEventFromDifferentThread(ServerSocketWrapper.this, null, 0, eventName + "_newconnection", false,
							new Object[] { success, client });
				}
			}, "ServerSocket listen");
			t.setDaemon(true);
			t.start();
		}

		/** Stops listening and frees the port. */
		public void Close() throws IOException {
			if (server != null)
				server.close();
			listening = false;
		}

		/** This machine's first non-loopback IPv4 address, or 127.0.0.1. */
		public String GetMyIP() {
			String ip = findIPv4(null);
			return ip == null ? "127.0.0.1" : ip;
		}

		/** The IPv4 address of the Wi-Fi interface (wlan*), else the same as GetMyIP. */
		public String GetMyWifiIP() {
			String ip = findIPv4("wlan");
			return ip == null ? GetMyIP() : ip;
		}

		private static String findIPv4(String namePrefix) {
			try {
				java.util.Enumeration<NetworkInterface> all = NetworkInterface.getNetworkInterfaces();
				if (all == null)
					return null;
				for (NetworkInterface ni : Collections.list(all)) {
					if (!ni.isUp() || ni.isLoopback() || (namePrefix != null && !ni.getName().startsWith(namePrefix)))
						continue;
					for (InetAddress a : Collections.list(ni.getInetAddresses()))
						if (a instanceof Inet4Address && !a.isLoopbackAddress())
							return a.getHostAddress();
				}
			} catch (IOException e) {
				// no interface list: none found
			}
			return null;
		}
	}
}
