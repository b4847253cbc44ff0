/*
 * Draws a 320×240 PNG error card: a white left margin 100 pixels wide with an optional logo, and
 * an orange text area to its right that clear() repaints. addText writes each newline-separated
 * line at x=105, moving down by the font size from y=70 after each clear, and send encodes the
 * current picture as PNG.
 */
package org.d2002.mytrain.cube.camera.scc;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class SplashImage extends BufferedImage {
	private static final int IMG_WIDTH = 320;
	private static final int IMG_HEIGHT = 240;
	private static final int FONT_SIZE = 11;
	private static final int MARGIN_WIDTH = 100;
	private static final int MARGIN_HEIGHT = 50;
	private static final int TEXT_X = MARGIN_WIDTH+5;
	
	private static BufferedImage logo;
	static {
		// If the logo resource can't be read, the exception is swallowed, logo stays null and the
		// margin stays plain white.
		try {
			logo = ImageIO.read(SCCServiceHandler.class.getResourceAsStream("/icons/misc/mycam96.png"));
		} catch (Exception e) {
		}
	}

	private Graphics g;
	public SplashImage() {
		super(IMG_WIDTH, IMG_HEIGHT, BufferedImage.TYPE_INT_RGB);
		g = this.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, MARGIN_WIDTH, this.getHeight());
		g.setFont(new Font("SansSerif", Font.BOLD, FONT_SIZE));
		
		// LOGO
		if( logo != null ) {
			g.drawImage(logo, 2, 30, null);
		}
		
		clear();
	}
	
	public void clear() {
		// Resets the text cursor; with the 11-point font, three lines land at baselines 70, 81 and
		// 92.
		yPos = 70;
		g.setColor(new Color(0xF4, 0x56, 0x04));
		g.fillRect(MARGIN_WIDTH, 0, this.getWidth()-MARGIN_WIDTH, this.getHeight());
		g.setColor(Color.white);
	}
	
	/**
	 * The 0 is set before the constructor body runs; the constructor's call to clear() then makes
	 * it 70.
	 */
	private int yPos = 0;
	public void addText(String txt) {
		String[] lines = txt.split("\n");
		for(String line : lines) {
			g.drawString(line, TEXT_X, yPos);
			// Lines are not wrapped here, so text whose baseline passes 240 falls outside the
			// image.
			yPos += g.getFont().getSize();
		}
	}
	
	public void send(OutputStream out) throws Exception {
		ImageIO.write(this, "png", out);
	}
}
