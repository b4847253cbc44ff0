/*
 * The constructor only stores the sizes. createControls builds count button-label pairs into two
 * composites and fills three parallel lists in which index i of buttons, labels and data belong
 * together. Data and label texts are then set by index or from arrays, and getButtonData maps a
 * button back to its data.
 */
package org.d2002.swt.widget.steelseries4rap;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * A column of SteelButtons, each with an LCD label beside it acting as the same button, and a
 * data object per button.
 */
public class MultiLCDButtonManager {

	private final int count;
	private final int width;
	/**
	 * Passed unchanged to each label's setBorder.
	 */
	private final double border;
	/**
	 * Horizontal alignment passed to each label's setAlign; alignY goes to setVerticalAlign.
	 */
	private final int alignX;
	private final int alignY;
	/**
	 * Point size of the Arial font given to every label.
	 */
	private final int fontSize;
	private final List<SteelButton> buttons = new ArrayList<>();
	private final List<SteelLCDLabel> labels = new ArrayList<>();
	private final List<Object> data = new ArrayList<>();
	/**
	 * Remembered so the next setButtonSelectionListener call can remove it.
	 */
	private SelectionListener selectionListener;

	public MultiLCDButtonManager(int count, int width, double border, int alignX, int alignY, int fontSize) {
		this.count = count;
		this.width = width;
		this.border = border;
		this.alignX = alignX;
		this.alignY = alignY;
		this.fontSize = fontSize;
	}

	public void createControls(Composite cmpButton, Composite cmpLabels) {
		for (int i = 0; i < count; i++) {
			SteelButton button = new SteelButton(cmpButton, SWT.NONE);
			GridData buttonData = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			// Buttons are 48x48, and labels are given the same 48 height so each row of buttons
			// lines up with its labels.
			buttonData.widthHint = buttonData.heightHint = 48;
			button.setLayoutData(buttonData);
			SteelLCDLabel label = new SteelLCDLabel(cmpLabels, SWT.NONE);
			GridData labelData = new GridData(SWT.FILL, SWT.CENTER, false, false);
			labelData.widthHint = width;
			labelData.heightHint = 48;
			label.setLayoutData(labelData);
			label.setBorder(border);
			label.setAlign(alignX);
			label.setVerticalAlign(alignY);
			// The font comes from SWTResourceManager's cache, so it is not created or disposed
			// here.
			label.setFont(SWTResourceManager.getFont("Arial", fontSize, SWT.NORMAL));
			label.addMouseListener(new LCDButtonMouseListener(label, button));
			buttons.add(button);
			labels.add(label);
			// Each data slot starts as null, keeping the data list the same length as buttons.
			data.add(null);
		}
	}

	/** One listener on every button, replacing the earlier one. */
	public void setButtonSelectionListener(SelectionListener listener) {
		// Only buttons already created get the listener, so this must be called after
		// createControls.
		for (SteelButton button : buttons) {
			if (selectionListener != null)
				button.removeSelectionListener(selectionListener);
			button.addSelectionListener(listener);
		}
		selectionListener = listener;
	}

	public int getButtonCount() {
		return count;
	}

	/**
	 * Returns the internal list itself, not a copy.
	 */
	public List<SteelButton> getButtonList() {
		return buttons;
	}

	public List<SteelLCDLabel> getLabelList() {
		return labels;
	}

	public void setButtonData(int index, Object value) {
		// An index outside 0 to count-1 throws IndexOutOfBoundsException.
		data.set(index, value);
	}

	/** Buttons past the array get null. */
	public void setButtonData(Object[] values) {
		// Extra values are ignored; e.g. 4 buttons and {a, b} give a, b, null, null.
		for (int i = 0; i < data.size(); i++)
			data.set(i, i < values.length ? values[i] : null);
	}

	public Object getButtonData(SteelButton button) {
		// An unknown button, with indexOf -1, gives null.
		int index = buttons.indexOf(button);
		return index < 0 ? null : data.get(index);
	}

	/** Labels past the array get "". */
	public void setActionLabels(String[] texts) {
		// Example: 3 labels and {"A"} give "A", "", "".
		for (int i = 0; i < labels.size(); i++)
			labels.get(i).setText(i < texts.length ? texts[i] : "");
	}
}
