// Stand-in for swing2swt.layout.FlowLayout (WindowBuilder's Swing-like SWT layout, not served by any registry).
package swing2swt.layout;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

/**
 * Children left to right at their preferred size, wrapping to a new row at the available width.
 * Only the left (LEADING) alignment is drawn.
 */
public class FlowLayout extends Layout {

	private final int hgap;
	private final int vgap;

	public FlowLayout(int align, int hgap, int vgap) {
		this.hgap = hgap;
		this.vgap = vgap;
	}

	@Override
	protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
		Point size = place(composite, wHint == SWT.DEFAULT ? Integer.MAX_VALUE : wHint, false);
		return new Point(wHint == SWT.DEFAULT ? size.x : wHint, hHint == SWT.DEFAULT ? size.y : hHint);
	}

	@Override
	protected void layout(Composite composite, boolean flushCache) {
		place(composite, composite.getClientArea().width, true);
	}

	private Point place(Composite composite, int width, boolean move) {
		Rectangle area = composite.getClientArea();
		int x = hgap, y = vgap, rowHeight = 0, maxX = 0;
		for (Control child : composite.getChildren()) {
			if (!child.getVisible())
				continue;
			Point size = child.computeSize(SWT.DEFAULT, SWT.DEFAULT);
			if (x > hgap && x + size.x + hgap > width) {
				x = hgap;
				y += rowHeight + vgap;
				rowHeight = 0;
			}
			if (move)
				child.setBounds(area.x + x, area.y + y, size.x, size.y);
			x += size.x + hgap;
			maxX = Math.max(maxX, x);
			rowHeight = Math.max(rowHeight, size.y);
		}
		return new Point(maxX, y + rowHeight + vgap);
	}
}
