/*
 * Serves an SCC camera's video to HTTP requests and to an embedded browser page, and reports the
 * connection's progress as log events and splash text. Each call to sendVideoImage stamps the
 * request time and, if no grabber exists, starts one on a background thread that reconnects in a
 * loop. The grabber writes frames into the shared videoBuffer and calls back onFrameReceived,
 * onStep, onError and onInfo. Those callbacks either set the offset and length of the newest frame
 * or set the length to 0, then release the semaphore so that waiting requests write that frame, or
 * the splash image when the length is 0. When a frame arrives after no request for maxIdleTime
 * seconds, the grabber is stopped and dropped, and its loop thread exits at its next ownership
 * check.
 */
package org.d2002.mytrain.cube.camera.scc;

import java.awt.Color;
import java.util.Date;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.d2002.mytrain.core.manager.model.externalresourcecontainer.ExternalResourceHelper;
import org.d2002.mytrain.cube.camera.controller.AbstractCameraController;
import org.d2002.mytrain.cube.camera.model.Camera.CameraPackage;
import org.d2002.mytrain.cube.camera.model.Camera.SCCCamera;
import org.d2002.util.misc.Logger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.swt.browser.Browser;

public class SCCCameraController extends AbstractCameraController<SCCCamera> implements ISpyCamGrabberListener
{
	/**
	 * Log styles. addLog uses only their foreground colour, turned into a CSS colour; for example,
	 * BLUE gives #0000FF.
	 */
	private static final SimpleAttributeSet info = new SimpleAttributeSet();

	private static final SimpleAttributeSet error = new SimpleAttributeSet();

	private static final SimpleAttributeSet normal = new SimpleAttributeSet();

	/**
	 * Page template loaded as a class resource. configureBrowser fills its %WIDTH%, %HEIGHT%,
	 * %SHOWDATA% and %URL% placeholders.
	 */
	private static final String HTML = ExternalResourceHelper.getClassResourceAsString(SCCCameraController.class, "html");

	private SplashImage splash;

	/**
	 * Null while no capture runs. sendVideoImage creates it on demand, and onFrameReceived clears
	 * it once requests stop.
	 */
	private SpyCamGrabber grabber;

	/**
	 * Shared with the grabber, which writes frames into it; its size is 128 * 1024 = 131072 bytes.
	 */
	private byte[] videoBuffer;

	/**
	 * Position and length of the newest frame inside videoBuffer. A length of 0 makes requests
	 * receive the splash image instead.
	 */
	private int videoBufferOffset;

	private int videoBufferLen;

	/**
	 * Time in milliseconds of the latest video request, compared against maxIdleTime in
	 * onFrameReceived.
	 */
	private long lastRequestTimeStamp;

	/**
	 * In seconds. It is both the idle limit and the pause before a retry: 10 * 1000 = 10000 ms.
	 */
	private int maxIdleTime;

	/**
	 * Starts with no permits, so request threads block in tryAcquire until a callback releases one
	 * permit per queued thread.
	 */
	private Semaphore sema;

	private boolean showData;

	/**
	 * True only while a frame is being written to a response. onFrameReceived logs when a frame
	 * arrives during that write.
	 */
	boolean sending;

	static
	{
		StyleConstants.setForeground(info, Color.BLUE);
		StyleConstants.setBold(info, true);

		StyleConstants.setForeground(error, Color.RED);
		StyleConstants.setBold(error, true);

		StyleConstants.setForeground(normal, Color.BLACK);
		StyleConstants.setBold(normal, true);
	}

	public SCCCameraController(SCCCamera model)
	{
		super(model);

		this.splash = new SplashImage();

		this.videoBuffer = new byte[128 * 1024];
		this.videoBufferOffset = 0;
		this.videoBufferLen = 0;
		this.lastRequestTimeStamp = 0;

		this.maxIdleTime = 10;

		this.sema = new Semaphore(0);

		this.showData = false;

		this.sending = false;

		splash.addText(model.getName());
		splash.addText("Non connectée");

		// Rebuilds the browser page when the on-screen display flag changes, because %SHOWDATA% is
		// substituted only in configureBrowser.
		model.eAdapters().add(new AdapterImpl()
		{
			@Override
			public synchronized void notifyChanged(Notification notification)
			{
				// Reconfiguration du browser lorsque l'affichage des données change
				if (CameraPackage.Literals.SCC_CAMERA__ON_SCREEN_DISPLAY.equals(notification.getFeature()))
					SCCCameraController.this.requestBrowserReconfiguration();
			}
		});
	}

	@Override
	protected void makeActions()
	{
		super.makeActions();
	}

	/**
	 * Builds the page from the template. With autoSize it uses the browser's current pixel size,
	 * otherwise a fixed 320x240. The data flag comes from the model in both cases, and %URL% comes
	 * from the service handler for this camera.
	 */
	@Override
	public void configureBrowser(Browser browser, boolean autoSize)
	{
		addLog("Configuration du browser", info);

		String page = HTML;

		if (autoSize)
		{
			page = page.replace("%WIDTH%", Integer.toString(browser.getSize().x));
			page = page.replace("%HEIGHT%", Integer.toString(browser.getSize().y));
			page = page.replace("%SHOWDATA%", getModel().isOnScreenDisplay() ? "true" : "false");
		}
		else
		{
			page = page.replace("%WIDTH%", "320");
			page = page.replace("%HEIGHT%", "240");
			page = page.replace("%SHOWDATA%", getModel().isOnScreenDisplay() ? "true" : "false");
		}

		page = page.replace("%URL%", SCCServiceHandler.getInstance().getURL(getModel()));

		browser.setText(page);
	}

	/**
	 * Stops and forgets the grabber. Its loop thread then finds that the field no longer holds its
	 * instance and leaves the loop.
	 */
	private void destroyGrabber()
	{
		if (grabber == null)
			return;

		grabber.stop();

		grabber = null;
	}

	/**
	 * Starts a capture thread bound to this grabber instance. A call while a grabber already
	 * exists does nothing.
	 */
	private void createGrabber()
	{
		if (grabber != null)
			return;

		grabber = new SpyCamGrabber(this, videoBuffer);
		final SpyCamGrabber ownGrabber = grabber;

		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				try
				{
					// Each new capture thread starts with an empty log.
					clearLog();

					do
					{
						// destroyGrabber nulls the field (a later request may then set a new
						// grabber); this check is the only exit from the loop apart from an exception.
						if (grabber != ownGrabber)
							break;

						// Runs one connection attempt. The third argument is true when the host
						// ends in .255, for example 192.168.1.255.
						ErrorCode err = ownGrabber.run(getModel().getHost(), 5000, getModel().getHost().endsWith(".255"), getModel().getTimeout());

						switch (err)
						{
							// No frame arrived within the loop timeout, so the thread reconnects
							// at once without the pause.
							case LOOP_TIMEOUT:
								splash.addText("Reconnexion immédiate");
								addLog("Reconnexion immédiate", info);
								continue;

							// After a stop, the loop goes straight back to the ownership check,
							// which ends it if the field was cleared.
							case STOPPED:
								addLog("Grabber arreté");
								continue;
						}

						// Every other outcome waits maxIdleTime seconds before the next attempt.
						splash.addText("Prochaine connexion dans 10 secondes");
						addLog("Reconnexion dans 10 secondes", info);
						Thread.sleep(maxIdleTime * 1000);
					}
					while (true);
				}
				catch (Exception e)
				{
					// Any exception, including an interrupt during the pause, ends this thread and
					// is logged in red.
					addLog(e.toString() + "\n", error);
				}
			}
		}).start();
	}

	/**
	 * Called for each video request. The first frame (n=1) is sent at once; later requests wait up
	 * to 1000 ms for a callback to release the semaphore. The current frame is then written, or
	 * the splash if the length is 0, so a timed-out wait resends the previous frame. A missing or
	 * non-numeric n throws from Integer.valueOf.
	 */
	public void sendVideoImage(SCCServiceHandler handler) throws Exception
	{
		lastRequestTimeStamp = System.currentTimeMillis();

		if (grabber == null)
			createGrabber();

		if (Integer.valueOf(handler.getRequestParameter("n")) == 1)
			addLog("First frame sent");
		else
			sema.tryAcquire(1000, TimeUnit.MILLISECONDS);

		if (videoBufferLen == 0)
			splash.send(handler.getResponseOutputStream());

		else
		{
			sending = true;

			handler.getResponseOutputStream().write(videoBuffer, videoBufferOffset, videoBufferLen);

			sending = false;
		}
	}

	public void addLog(String sLog)
	{
		addLog(sLog, normal);
	}

	/**
	 * Wraps the message in a font tag coloured from the style's foreground, prefixes it with the
	 * current date, and notifies listeners.
	 */
	public void addLog(String sLog, SimpleAttributeSet style)
	{
		notifyEEvent(new SCCCameraLogEvent(String.format("<font color='%s'>%s %s</font>", getCssColor(StyleConstants.getForeground(style)), new Date().toString(), sLog)));
	}

	/**
	 * Notifies listeners with a log event that carries no message.
	 */
	public void clearLog()
	{
		notifyEEvent(new SCCCameraLogEvent());
	}

	/**
	 * Grabber callback for each complete frame. If no request came within maxIdleTime seconds, for
	 * example a last request at t and a frame at t + 10001 ms, the grabber is destroyed, but this
	 * frame is still published. Releasing as many permits as there are queued threads wakes every
	 * waiting request without leaving spare permits for later ones.
	 */
	@Override
	public void onFrameReceived(byte[] data, int offset, int length)
	{
		try
		{
			if (System.currentTimeMillis() > lastRequestTimeStamp + (maxIdleTime * 1000))
				destroyGrabber();

			if (sending)
				addLog("sending");

			videoBufferOffset = offset;
			videoBufferLen = length;
			sema.release(sema.getQueueLength());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Every error except a lost UDP packet and a stop sets the length to 0, so requests fall back
	 * to the splash text set here. A lost packet keeps the last full frame available.
	 */
	@Override
	public void onError(ErrorCode errorCode, Object... params)
	{
		try
		{
			switch (errorCode)
			{
				case MONITOR_THREAD_INTERRUPTED:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					
					addLog("Monitoring thread interrupted : " + ((Exception) params[0]).getMessage() + "\n", error);
					break;

				case STEP1_CONNEXION_REFUSED:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					
					addLog("Connexion refusée\n", error);
					splash.addText("Connexion refusée\n");
					break;

				case STEP1_TIMEOUT:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Etape 1 non complétée dans le délai imparti\n", error);
					splash.addText("Etape 1 non complétée dans le délai imparti\n");
					break;

				case STEP2_INVALID_ANSWER:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Resultat de l'étape 2 incorrect\n", error);
					splash.addText("Resultat de l'étape 2 incorrect\n");
					break;

				case STEP2_TIMEOUT:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Etape 2 non complétée dans le délai imparti\n", error);
					splash.addText("Etape 2 non complétée dans le délai imparti\n");
					break;

				case STEP3_INVALID_ANSWER:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Resultat de l'étape 3 incorrect\n", error);
					splash.addText("Resultat de l'étape 3 incorrect\n");
					break;

				case STEP3_TIMEOUT:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Etape 3 non complétée dans le délai imparti\n", error);
					splash.addText("Etape 3 non complétée dans le délai imparti\n");
					break;

				case STEP4_INVALID_ANSWER:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Resultat de l'étape 4 incorrect\n", error);
					splash.addText("Resultat de l'étape 4 incorrect\n");
					break;

				case LOOP_INVALID_PACKET_ID:
					addLog("Perte de packets UDP (" + params[0] + "/" + params[1] + ", frame=" + grabber.getFrameCount() + " bufferframe=" + grabber.getBufferFrame() + " bufferOffset=" + grabber.getBufferOffset() + ").Invalidation de l'image en cours de réception\n", error);
					break;

				case GENERAL_EXCEPTION:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					// params[0] is cast to Throwable; its trace goes to the log, the splash and
					// standard error.
					addLog("Exception générale (index=" + grabber.getSCCIndex() + ", frame=" + grabber.getFrameCount() + ") : " + params[0] + "\n" + Logger.toString((Throwable) params[0], false));
					splash.clear();
					splash.addText("Exception générale (index=" + grabber.getSCCIndex() + ", frame=" + grabber.getFrameCount() + ") : " + params[0] + "\n" + Logger.toString((Throwable) params[0], false));
					((Throwable) params[0]).printStackTrace();
					break;

				case LOOP_TIMEOUT:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Aucune image durant le délai imparti\n", error);
					splash.clear();
					splash.addText("Perte du flux video");
					break;

				case STOPPED:
					break;

				default:
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					addLog("Erreur inconnue : " + errorCode + "\n", error);
					break;
			}

			// Wakes any request waiting in sendVideoImage so it serves the new state at once.
			sema.release(sema.getQueueLength());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Mirrors each protocol step into the log and the splash, then wakes waiting requests.
	 * DISCONNECTING also sets the frame length to 0 so that requests show the closed state.
	 */
	@Override
	public void onStep(StepCode stepCode, Object... params)
	{
		try
		{
			switch (stepCode)
			{
				case CONNECTING:
					addLog("Connexion à " + grabber.getAddress().getHostAddress() + "\n");
					splash.clear();
					splash.addText("Connexion en cours ... " + grabber.getAddress().getHostAddress() + "\n");
					break;

				case STEP1:
					addLog("Etape 1 : Envoi de la commande 13.1\n");
					splash.addText("Etape 1 : Envoi de la commande 13.1\n");
					break;

				case STEP1_CONNEXION_ACCPETED:
					addLog("Connexion acceptée\n");
					splash.addText("Acceptée\n");
					
					// Records the accepted camera address on the model.
					getModel().setLastIP(grabber.getAddress().toString());					
					break;

				case STEP1_CONNEXION_PENDING:
					addLog("Connexion en attente (" + params[0] + " sur 10\n");
					splash.addText("En attente (" + params[0] + " sur 10\n");
					break;

				case STEP2:
					addLog("Etape 2 : Envoi des commandes 13.2 et 13.3\n");
					splash.addText("Etape 2 : Envoi des commandes 13.2 et 13.3\n");
					break;

				case STEP3:
					addLog("Etape 3 : Envoi de la commande 212\n");
					splash.addText("Etape 3 : Envoi de la commande 212\n");
					break;

				case STEP3_SKIP_PACKET:
					addLog("Packet ignoré durant l'étape 3\n");
					splash.addText("Packet ignoré durant l'étape 3\n");
					break;

				case STEP4:
					addLog("Etape 4 : Envoi des commandes 34 et 19\n");
					splash.addText("Etape 4 : Envoi des commandes 34 et 19\n");
					break;

				case STEP4_SKIP_PACKET:
					addLog("Packet ignoré durant l'étape 4\n");
					splash.addText("Packet ignoré durant l'étape 4\n");
					break;

				case LOOP:
					addLog("En attente de réception du flux vidéo\n");
					splash.addText("En attente de réception du flux vidéo\n");
					break;

				case LOOP_RESET_INDEX:
					addLog("Remise à zéro de l'index du protocol SCC\n", info);
					break;

				case DISCONNECTING:
					addLog("Fermeture de la connexion\n");

					splash.addText(getModel().getName());
					splash.addText("Connexion fermée");
					synchronized (this)
					{
						videoBufferLen = 0;
					}
					break;

				default:
					addLog(stepCode.toString() + "\n");
			}

			sema.release(sema.getQueueLength());
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Formats the colour as hex RGB for CSS; for example, Color.RED (255, 0, 0) gives #FF0000.
	 */
	public static String getCssColor(Color color)
	{
		return String.format("#%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
	}

	/**
	 * Informational grabber messages go to the log in the blue style.
	 */
	@Override
	public void onInfo(String msg)
	{
		addLog(msg, info);
	}
}
