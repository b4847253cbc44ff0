/*
 * Draws a 640x480 composite with absolute positioning: a background label shows a cab image picked
 * by name, and a Browser shows the configured page. Setting the cab or the URL refreshes the image
 * or the page at once. The seat height moves the browser vertically.
 */
package org.d2002.mytrain.cube.cabview.gui.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.wb.swt.ResourceManager;

public class CabviewComposite extends Composite {

	
	private Label lblCab;
	private Browser browser;
	/**
	 * Page loaded by the browser at creation; setUrl loads the new page immediately.
	 */
	private String url = "http://192.168.2.1/fullscreen.html";
	private String cab = "TGV2NAV1024";
	private int seatHeight = 0;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public CabviewComposite(Composite parent, int style) {
		super(parent, style);
		setSize(640, 480);
		createContents();
	}

	private void createContents() {
		// No layout manager, so the children keep the fixed bounds given below.
		setLayout(null);
		
		lblCab = new Label(this, SWT.NONE);
		lblCab.setBounds(0, 0, 640, 480);
		
		browser = new Browser(this, SWT.NONE);
		browser.setBounds(0, seatHeight, 640, 480);
		
		// The image path is built from the cab name as icons/cabview/<cab>.png inside this plugin.
		lblCab.setImage(ResourceManager.getPluginImage("org.d2002.mytrain.cube.cabview", "icons/cabview/"+cab+".png"));
		browser.setUrl(url);

	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
		this.browser.setUrl(url);
	}

	public String getCab() {
		return cab;
	}

	public void setCab(String cab) {
		this.cab = cab;
		lblCab.setImage(ResourceManager.getPluginImage("org.d2002.mytrain.cube.cabview", "icons/cabview/"+cab+".png"));
	}

	@Override
	protected void checkSubclass() {
		// Disable the check that prevents subclassing of SWT components
	}

	public void setSeatHeight(int seatHeight) {
		this.seatHeight = seatHeight;
		// The height is clamped to 0..120, so 200 becomes 120 and the browser is placed at y =
		// -120, moving the page up.
		if (this.seatHeight > 120) this.seatHeight = 120;
		if (this.seatHeight < 0) this.seatHeight = 0;
		browser.setBounds(0, -this.seatHeight, 640, 480);
	}

	public int getSeatHeight() {
		return seatHeight;
	}
}
