/*
 * Opens a text file in a read-only workbench editor. openEditor wraps the File in an Input and
 * asks the active page to open the editor with that ID. init accepts only such an Input.
 * createPartControl reads the whole file into a read-only text widget. Inputs are equal when their
 * File objects are equal, so the workbench reuses an open editor for a file it is asked to open
 * again.
 */
package org.d2002.mytrain.core.editors;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.d2002.mytrain.core.Activator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * Read-only view of a text file.
 */
public class AsciiFileEditor extends EditorPart {

	public static final String ID = "org.d2002.mytrain.core.editors.AsciiFileEditor";

	private Text text;

	/**
	 * Needs a window with an active page; an open failure is logged rather than thrown.
	 */
	public static void openEditor(IWorkbenchWindow window, File file) {
		try {
			window.getActivePage().openEditor(new Input(file), ID);
		} catch (PartInitException e) {
			Activator.logger.error(e);
		}
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Any other input type is refused, because createPartControl casts the input to Input.
		if (!(input instanceof Input)) {
			throw new PartInitException("Invalid Input: Must be AsciiFileEditor.Input");
		}
		setSite(site);
		setInput(input);
		setPartName(input.getName());
	}

	@Override
	public void createPartControl(Composite parent) {
		text = new Text(parent, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY);
		File file = ((Input) getEditorInput()).file;
		try {
			// The whole file is read into memory and decoded as UTF-8, where malformed bytes are
			// replaced rather than thrown. Any read failure, such as a missing file, shows a
			// message with the path instead.
			text.setText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (Exception e) {
			text.setText("Fichier introuvable : " + file.getPath());
		}
	}

	@Override
	public void setFocus() {
		text.setFocus();
	}

	/**
	 * Saving does nothing, and isDirty is always false, so the workbench never asks to save.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	/**
	 * Equality and hash code come from the File, so two Inputs for the same path map to one
	 * editor.
	 */
	static class Input implements IEditorInput {
		final File file;

		Input(File file) {
			this.file = file;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Input && ((Input) o).file.equals(file);
		}

		@Override
		public int hashCode() {
			return file.hashCode();
		}

		@Override
		public boolean exists() {
			return file.exists();
		}

		@Override
		public ImageDescriptor getImageDescriptor() {
			return null;
		}

		@Override
		public String getName() {
			return file.getName();
		}

		@Override
		public IPersistableElement getPersistable() {
			// A null persistable means the workbench does not restore this editor in a later
			// session.
			return null;
		}

		@Override
		public String getToolTipText() {
			return file.getPath();
		}

		@Override
		public <T> T getAdapter(Class<T> adapter) {
			return null;
		}
	}
}
