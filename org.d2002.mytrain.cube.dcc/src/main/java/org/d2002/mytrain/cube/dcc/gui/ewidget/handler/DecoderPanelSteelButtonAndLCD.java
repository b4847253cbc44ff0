/*
 * Abstract base for decoder panels laid out as a button column on the left and a steel LCD on the
 * right, where the LCD holds a label column and a content area that subclasses fill through
 * cmpChildren. Both constructors build the widgets first and then create a MultiLCDButtonManager
 * that places its buttons in cmpButton and their labels in cmpLabels, so those composites must
 * exist before the manager does. Mouse wheel turns over the LCD reach notifyMouseWheelEvent, an
 * empty hook for subclasses, and getHandler lets a panel reach its enclosing handler.
 */
package org.d2002.mytrain.cube.dcc.gui.ewidget.handler;

import org.d2002.mytrain.core.emf.ewidget.widget.EObjectBindedComposite;
import org.d2002.swt.customwidget.MouseWheelListener;
import org.d2002.swt.widget.steelseries4rap.MultiLCDButtonManager;
import org.d2002.swt.widget.steelseries4rap.SteelLCD;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;

public abstract class DecoderPanelSteelButtonAndLCD<T extends EObject> extends EObjectBindedComposite<T>
{
	private Composite cmpButton;
	private SteelLCD steelLCD;
	protected Composite cmpChildren;
	private Composite cmpLabels;
	protected MultiLCDButtonManager lcdButtons;

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 */
	public DecoderPanelSteelButtonAndLCD(Composite parent, int style)
	{
		super(parent, style);

		this.createContents();
		// Default manager: 4 buttons, width 128, border 0.0, both alignments centred and font size
		// 12, in the argument order of the second constructor.
		this.lcdButtons = new MultiLCDButtonManager(4, 128, 0.0, SWT.CENTER, SWT.CENTER, 12);
		// Must follow createContents, because cmpButton and cmpLabels are null until it has run.
		this.lcdButtons.createControls(this.cmpButton, this.cmpLabels);
	}

	/**
	 * Create the composite.
	 * @param parent
	 * @param style
	 * @param count
	 * @param width
	 * @param border
	 * @param alignX
	 * @param alignY
	 * @param fontSize
	 */
	public DecoderPanelSteelButtonAndLCD(Composite parent, int style, int count, int width, double border, int alignX, int alignY, int fontSize)
	{
		super(parent, style);

		this.createContents();
		this.lcdButtons = new MultiLCDButtonManager(count, width, border, alignX, alignY, fontSize);
		this.lcdButtons.createControls(this.cmpButton, this.cmpLabels);
	}

	/**
	 * Create contents of the composite.
	 */
	private void createContents()
	{
		{
			GridLayout gridLayout = new GridLayout(2, false);
			// Zero margins keep the button column and the LCD flush with the panel edges.
			gridLayout.marginWidth = 0;
			gridLayout.marginHeight = 0;
			this.setLayout(gridLayout);
		}

		this.cmpButton = new Composite(this, SWT.NONE);
		this.cmpButton.setLayout(new GridLayout(1, false));
		this.cmpButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));

		this.steelLCD = new SteelLCD(this, SWT.NONE);
		this.steelLCD.setLayout(new GridLayout(2, false));
		// Only the LCD grabs extra horizontal space; the button column keeps its preferred width
		// but stretches vertically.
		this.steelLCD.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		this.steelLCD.setEnabledMouseWheel(true);
		this.steelLCD.addMouseWheelListener(new MouseWheelListener() {

			@Override
			public void mouseWheelMoved(Event e)
			{
			  // The wheel event's detail value is forwarded unchanged, and what it means is left
			  // to the overriding subclass.
			  DecoderPanelSteelButtonAndLCD.this.notifyMouseWheelEvent(e.detail);
			}
		});

		// Labels and children both sit inside the LCD's two-column grid, labels created first so
		// they take the left cell.
		this.cmpLabels = new Composite(this.steelLCD, SWT.NONE);
		this.cmpLabels.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1));
		final GridLayout gl_cmpLabels = new GridLayout(1, false);
		gl_cmpLabels.marginHeight = 0;
		gl_cmpLabels.marginWidth = 0;
		this.cmpLabels.setLayout(gl_cmpLabels);

		this.cmpChildren = new Composite(this.steelLCD, SWT.NONE);
		final GridLayout gl_cmpChildren = new GridLayout(1, false);
		gl_cmpChildren.marginWidth = 0;
		gl_cmpChildren.marginHeight = 0;
		this.cmpChildren.setLayout(gl_cmpChildren);
		this.cmpChildren.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
	}

	/**
	 * Left empty so SWT allows this Composite to be subclassed.
	 */
	@Override
	protected void checkSubclass()
	{
	}

	/**
	 * Search parent handler panel
	 */
	protected AbstractDecoderHandlerSteel getHandler()
	{
		// Walks up the parent chain from the direct parent and returns the nearest ancestor that
		// is an AbstractDecoderHandlerSteel, or null when the panel is not placed inside one.
		Control parent = this.getParent();

		while (parent != null)
		{
			if (parent instanceof AbstractDecoderHandlerSteel)
			{
				return (AbstractDecoderHandlerSteel) parent;
			}
			parent = parent.getParent();
		}
		return null;

	}

	public boolean isEnabledMouseWheel()
	{
	  return this.steelLCD.isEnabledMouseWheel();
	}

	/**
	 * Delegates to the LCD, because the wheel listener is attached there.
	 */
	public void setEnabledMouseWheel(boolean enabledMouseWheel)
	{
	  this.steelLCD.setEnabledMouseWheel(enabledMouseWheel);
	}

	/**
	 * Empty by default, so wheel turns over the LCD do nothing unless a subclass overrides this.
	 */
	public void notifyMouseWheelEvent(int detail)
	{
	}

}
