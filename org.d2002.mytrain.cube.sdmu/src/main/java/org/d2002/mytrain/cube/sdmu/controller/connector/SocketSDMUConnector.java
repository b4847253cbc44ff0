/*
 * Connector for a socket SDMU. open connects with a 5 s timeout and starts a daemon thread that
 * reads ASCII lines and passes each one to the controller. When the stream ends or a read fails,
 * the thread closes the socket and reports a lost connection, unless close was already under way.
 * The reset commands are written as single lines through a synchronized writer.
 */
package org.d2002.mytrain.cube.sdmu.controller.connector;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.d2002.mytrain.cube.sdmu.controller.ISdmuController;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * SDMU v1: the speedometer lines read from a TCP port (the IP relay of the USB speedometer).
 */
public class SocketSDMUConnector extends AbstractSDMUConnector {

	private final String host;
	private final int port;
	private Socket socket;
	private Writer writer;
	private Thread reader;
	/**
	 * Set by close before it closes the socket, so the read failure that follows is not reported
	 * as a lost connection.
	 */
	private volatile boolean closing;

	public SocketSDMUConnector(ISdmuController<?> controller, String host, int port) {
		super(controller);
		this.host = host;
		this.port = port;
	}

	@Override
	public void open(IProgressMonitor monitor) throws Exception {
		if (monitor != null) {
			monitor.subTask("Connexion SDMU " + host + ":" + port);
		}
		socket = new Socket();
		// The connection attempt is abandoned after 5000 ms.
		socket.connect(new InetSocketAddress(host, port), 5000);
		writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.US_ASCII);
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
		reader = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// readLine already ends lines at \n, \r or \r\n; the replace strips any '\r'
					// that is still left in the line.
					for (String line; (line = in.readLine()) != null;) {
						lineReceived(line.replace("\r", ""));
					}
					// The end of the stream is turned into an IOException, so it takes the same
					// loss path as a read error.
					throw new EOFException("Connexion fermée par " + host + ":" + port);
				}
				catch (IOException e) {
					if (!closing) {
						try {
							// The socket is closed first so that a later send fails instead of
							// writing to a dead peer.
							socket.close();
						}
						catch (IOException e2) {
						}
						connectionLost(e);
					}
				}
			}
		}, "SDMU " + host + ":" + port);
		// A daemon thread so that the reader alone never keeps the JVM running.
		reader.setDaemon(true);
		reader.start();
	}

	@Override
	public void close(IProgressMonitor monitor) throws Exception {
		closing = true;
		socket.close();
		// If close is called from the reader thread itself, for example from within a processed
		// line, joining would wait on itself. The join is bounded at 2 s.
		if (reader != null && reader != Thread.currentThread()) {
			reader.join(2000);
		}
	}

	@Override
	public void resetError() throws Exception {
		send("E=0");
	}

	@Override
	public void resetDistance() {
		try {
			send("D=0");
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Synchronized so that two resets sent from different threads are not interleaved on the
	 * stream.
	 */
	private synchronized void send(String line) throws IOException {
		writer.write(line + "\n");
		writer.flush();
	}
}
