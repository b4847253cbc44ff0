/*
 * Shows an IStatus as a tree in a question dialog, using the Eclipse log view's internal entry,
 * label provider, images and details action. The status is wrapped in a LogEntryDEBUG by the
 * content provider. Its children form the top-level rows, and double-clicking a row runs the event
 * details action.
 */
package org.d2002.swt.widget;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.XMLMemento;
import org.eclipse.ui.internal.views.log.AbstractEntry;
import org.eclipse.ui.internal.views.log.EventDetailsDialogAction;
import org.eclipse.ui.internal.views.log.LogEntry;
import org.eclipse.ui.internal.views.log.LogViewLabelProvider;
import org.eclipse.ui.internal.views.log.Messages;
import org.eclipse.ui.internal.views.log.SharedImages;

public class QuestionCustomAreaStatus extends QuestionCustomAreaAbstract {

	private IStatus status;

	public QuestionCustomAreaStatus(IStatus status) {
		this.status = status;
	}

	@Override
	public Control createCustomArea(Composite parent) {
		final TreeViewer treeViewer = new TreeViewer(parent, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);

		final Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);

		final TreeColumn fColumn1 = new TreeColumn(tree, SWT.LEFT);
		fColumn1.setText(Messages.get().LogView_column_message);
		fColumn1.setWidth(500);
		// Fills the parent in both directions, with a preferred tree height of 96 pixels.
		GridData data = new GridData(GridData.FILL_BOTH);
		data.heightHint = 96;
		tree.setLayoutData(data);
		// Level 2 opens the top-level rows, so their direct children are visible without clicking.
		treeViewer.setAutoExpandLevel(2);
		treeViewer.setContentProvider(new LogViewContentProvider2(status));
		treeViewer.setLabelProvider(new LogViewLabelProvider(null));
		// The content provider ignores this input and works only from the entry built in its
		// constructor.
		treeViewer.setInput(status);

		// A fresh write-root memento named "LOGVIEW" is handed to the details action.
		final Action action = new EventDetailsDialogAction(null, tree, treeViewer, XMLMemento.createWriteRoot("LOGVIEW"));
		action.setImageDescriptor(SharedImages.getImageDescriptor("icons/elcl16/properties.png"));
		action.setDisabledImageDescriptor(SharedImages.getImageDescriptor("icons/dlcl16/properties.png"));
		action.setToolTipText(Messages.get().LogView_properties_tooltip);
		action.setEnabled(false);
		// Double-click is the only path here that runs the details action; no menu or toolbar
		// shows it.
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				action.run();
			}
		});

		return null;
	}

	/**
	 * Adapts log-view entries to the tree viewer by delegating parent and child queries to
	 * AbstractEntry.
	 */
	static class LogViewContentProvider2 implements ITreeContentProvider {
		private LogEntry entry;

		public LogViewContentProvider2(IStatus status) {
			entry = new LogEntryDEBUG(status);
		}

		public void dispose() {
		}

		public Object[] getChildren(Object element) {
			return ((AbstractEntry) element).getChildren(element);
		}

		/**
		 * Ignores its argument and copies the wrapped entry's children into an AbstractEntry
		 * array, which become the root rows.
		 */
		public Object[] getElements(Object element) {
			Object[] children = entry.getChildren(null);
			AbstractEntry[] res = new AbstractEntry[children.length];
			for (int i = 0; i < children.length; i++) {
				res[i] = (AbstractEntry) children[i];
			}
			return res;
		}

		public Object getParent(Object element) {
			return ((AbstractEntry) element).getParent(element);
		}

		/**
		 * Answers by asking for the children, so an element with an empty child array shows no
		 * expand arrow.
		 */
		public boolean hasChildren(Object element) {
			if (((AbstractEntry) element).getChildren(element).length > 0) {
				return true;
			}
			return false;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public boolean isDeleted(Object element) {
			return false;
		}
	}

}
