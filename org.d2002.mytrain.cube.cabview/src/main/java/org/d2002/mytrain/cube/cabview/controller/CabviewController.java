/*
 * Controller for a Cabview model that registers two actions: an import and an export taken from
 * the resource manager's import/export manager. The import asks for a zip archive, looks up its
 * first .cvf entry on the UI thread and, if one is found, runs the import as a background job
 * through JobAnyWhere. The job records the entry name, clears earlier import messages and streams
 * the entry into the importer singleton. A RuntimeException from the importer becomes an import
 * message plus an error status.
 */
package org.d2002.mytrain.cube.cabview.controller;

import java.io.File;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.d2002.crossplatform.eclipse.swt.widgets.FileDialogHelper;
import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.model.ModelManager;
import org.d2002.mytrain.cube.cabview.Activator;
import org.d2002.mytrain.cube.cabview.model.Cabview.Cabview;
import org.d2002.mytrain.cube.cabview.msts.MSTSImporter;
import org.d2002.swt.action.ActionProvider;
import org.d2002.swt.job.IJobRunnableWithException;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.util.misc.ZipHelper;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class CabviewController extends AbstractController<Cabview> {

	/**
	 * Ids under which the actions are registered; form pages fetch the actions with getAction
	 * using these constants.
	 */
	public static final String ACTION_IMPORT = ActionProvider.createId(CabviewController.class, "import");

	public static final String ACTION_EXPORT = ActionProvider.createId(CabviewController.class, "export");

	public CabviewController(Cabview model) {
		super(model);
	}

	@Override
	protected void makeActions() {
		Action importAction = new Action("Importer MSTS\u2026") {
			@Override
			public void run() {
				Shell shell = Display.getCurrent().getActiveShell();
				File zip = new FileDialogHelper(shell).openFileDialog("Veuillez selectionner l'archive MSTS de la cabine", new String[] { "*.zip" });
				// A cancelled dialog yields null and ends the action without a message.
				if (zip == null) {
					return;
				}
				// Scanning before the job starts lets a missing entry be reported in a dialog. An
				// unreadable archive also ends up here, after its error box, because findCVFEntry
				// returns null in that case too.
				String entry = findCVFEntry(zip);
				if (entry == null) {
					MessageDialog.openError(shell, "Import MSTS", "Aucun fichier .cvf dans l'archive");
					return;
				}
				importCVF(zip, entry);
			}
		};
		addAction(importAction, ACTION_IMPORT);
		addAction(ModelManager.getInstance().getResourceManager().getImportExportManager().buildExportItemAction(this), ACTION_EXPORT);
	}

	/**
	 * First entry ending in ".cvf" (any case), in the normalised form of ZipHelper; null if none.
	 */
	public static String findCVFEntry(File zip) {
		// try-with-resources closes the archive on every path, including the early return on a
		// match.
		try (ZipFile zf = new ZipFile(zip)) {
			for (Enumeration<? extends ZipEntry> e = zf.entries(); e.hasMoreElements();) {
				String name = e.nextElement().getName();
				if (name.toLowerCase().endsWith(".cvf")) {
					// Passing the name through File converts separators to the platform's, e.g.
					// "cab/A.CVF" becomes "cab\A.CVF" on Windows and stays as is elsewhere.
					return new File(name).getPath();
				}
			}
		} catch (Exception e) {
			org.d2002.util.rap.Activator.logger.openErrorBox(e);
		}
		return null;
	}

	private void importCVF(final File zip, final String entry) {
		final Cabview cabview = getModel();
		JobAnyWhere.runAsJob("Import MSTS", new IJobRunnableWithException() {
			@Override
			public IStatus run(IProgressMonitor monitor) throws Exception {
				// Only the last path segment is stored, e.g. "cab/a.cvf" gives "a.cvf".
				cabview.setCVFName(new File(entry).getName());
				// Clearing first means the messages shown afterwards belong to this run only.
				cabview.getImportMessage().clear();
				InputStream in = ZipHelper.unzipFile(zip, entry);
				try {
					MSTSImporter.getInstance().importCVFFile(monitor, cabview, zip, entry, in);
				} catch (RuntimeException e) {
					// a malformed file ends the import: its error is listed with the import messages
					Throwable cause = e.getCause() != null ? e.getCause() : e;
					// The wrapped cause, when there is one, is what gets recorded and reported, so
					// an error rethrown inside a RuntimeException shows its original message.
					MSTSImporter.getInstance().buildExceptionMessage(cabview, cause);
					return new Status(IStatus.ERROR, Activator.PLUGIN_ID, "Import MSTS : " + cause.getMessage(), cause);
				} finally {
					// Closes the entry stream whether the import succeeds or fails; other
					// exceptions are not caught here and leave run through its throws clause.
					in.close();
				}
				return Status.OK_STATUS;
			}
		});
	}

}
