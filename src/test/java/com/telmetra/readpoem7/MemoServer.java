package com.telmetra.readpoem7;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.net.Socket;
import java.net.URI;
import org.robolectric.RuntimeEnvironment;

// Starts the memo server stand-in of stubs/ on the port of the memo_server setting, once.
final class MemoServer {
	private static Process server;

	static void start() throws Exception {
		// URI.getPort gives -1 when the setting has no explicit port.
		int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.memo_server)).getPort();
		if (server == null) {
			server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(port), "--bind", "127.0.0.1",
					"--directory", "stubs/memo-server").redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		}
		// At most 101 tries spaced 100 ms apart, about 10 s, before the last connection error is
		// thrown.
		for (int i = 0; ; ++i) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				if (i == 100) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}
}
