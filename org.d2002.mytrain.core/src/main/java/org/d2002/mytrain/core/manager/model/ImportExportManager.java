/*
 * Builds zip exports of the data folder or of one model object and offers them for download in the
 * browser, restores a database archive over the data folder, and registers file resources from an
 * archive or the bucket folder. Every export first saves pending edits through the resource
 * manager so the zip reflects them. Resource imports share the static counters of
 * FileResourceHandle, reset at the start and summarised into the composed status at the end.
 */
package org.d2002.mytrain.core.manager.model;

import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.d2002.mytrain.core.Activator;
import org.d2002.mytrain.core.manager.factory.AbstractController;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.FileResourceHandle;
import org.d2002.mytrain.core.manager.model.externalresourcecontainer.RegistrationPolicy;
import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.model.MyTrain.FileResourceDescriptor;
import org.d2002.mytrain.core.rwt.DownloadServiceHandler;
import org.d2002.swt.job.IShellRunnableWithException;
import org.d2002.swt.job.JobAction;
import org.d2002.swt.job.JobAnyWhere;
import org.d2002.swt.util.ComposedStatus;
import org.d2002.util.misc.ZipHelper;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.action.Action;
import org.eclipse.rap.rwt.RWT;
import org.eclipse.rap.rwt.client.service.UrlLauncher;
import org.eclipse.swt.widgets.Shell;

/**
 * Exports (zip in export/, offered as a download) and imports of the database and resources.
 */
public class ImportExportManager {

	private ModelResourceManager manager;

	ImportExportManager(ModelResourceManager manager) {
		this.manager = manager;
	}

	private static String stamp() {
		return new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date());
	}

	private File newExportFile(String name) {
		// For example the name "mycube" gives export/mycube-<stamp>.zip inside the data folder;
		// mkdirs makes sure the export folder exists before the output stream opens the file.
		File f = new File(manager.getDataFolder(), "export/" + name + "-" + stamp() + ".zip");
		f.getParentFile().mkdirs();
		return f;
	}

	private static Properties exportProperties() {
		Properties p = new Properties();
		HWPlatformManager pm = HWPlatformManager.getInstance();
		// String.valueOf turns a missing version into the text "null", since Properties rejects
		// null values.
		p.setProperty("version", String.valueOf(pm.getProperties("mycube.war.version")));
		p.setProperty("date", new Date().toString());
		p.setProperty("serial", pm.getSerial());
		return p;
	}

	private static void download(IProgressMonitor m, final File file) throws Exception {
		// Opening the URL needs the UI session, so it runs synchronously through JobAnyWhere with
		// a shell; callers invoke it only after the zip stream is closed.
		JobAnyWhere.syncExec(m, new IShellRunnableWithException() {
			@Override
			public Object run(Shell shell) throws Exception {
				RWT.getClient().getService(UrlLauncher.class).openURL(DownloadServiceHandler.getInstance().getURL(file));
				return null;
			}
		});
	}

	public IStatus exportDatabase(IProgressMonitor m, boolean silent) throws Exception {
		// Pending edits are written before zipping so the archive holds the current database.
		manager.saveAll(m);
		File data = manager.getDataFolder();
		File out = newExportFile("mycube");
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
			// Each folder is added only if present; export.properties is written last.
			for (String folder : new String[] { "database", "resources" }) {
				if (new File(data, folder).exists()) {
					ZipHelper.zipFile(m, data, new File(data, folder), zos);
				}
			}
			ZipHelper.zipProperties("export.properties", exportProperties(), zos);
		}
		if (!silent) {
			download(m, out);
		}
		return Activator.logger.createOKStatus("Export terminé : " + out.getName());
	}

	public IStatus importDatabase(IProgressMonitor m, File archive, boolean silent) throws Exception {
		// Declining the confirmation returns a cancel status before anything is unloaded or
		// overwritten.
		if (!silent && !JobAnyWhere.openConfirm(m, "Import/Restoration des données", "%s",
				"Les données actuelles vont être remplacées. Continuer ?")) {
			return Status.CANCEL_STATUS;
		}
		// Resources are unloaded and pending saves dropped first, so no autosave writes old
		// objects over the extracted files.
		manager.unloadAll();
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(archive))) {
			ZipHelper.unzipFile(m, manager.getDataFolder(), zis, List.of("export.properties"));
		} finally {
			// Reloading runs even when extraction fails, so the application is not left without a
			// loaded database.
			manager.reloadAll(m);
		}
		return Activator.logger.createOKStatus(
				"Import terminé. Les éléments déjà ouverts gardent les anciennes données jusqu'au redémarrage.");
	}

	/**
	 * The counters are static and keep growing across imports, so they are zeroed before each run
	 * to report that run alone.
	 */
	private static void resetCounters() {
		FileResourceHandle.importedFileCount = 0;
		FileResourceHandle.existingSignatureReplacementCount = 0;
		FileResourceHandle.existingFileReplacementCount = 0;
		FileResourceHandle.existingSignatureReplacementByFileCount = 0;
		FileResourceHandle.existingFileReplacementBySignatureCount = 0;
		FileResourceHandle.createdFileCount = 0;
	}

	private void register(IProgressMonitor m, ComposedStatus st, byte[] data, String path, Dimension max, RegistrationPolicy p) {
		// Splits at the last slash: "img/loco/a.png" gives folder "img/loco" and name "a.png";
		// "a.png" gives i = -1, folder "" and name "a.png".
		int i = path.lastIndexOf('/');
		try {
			m.subTask(path);
			FileResourceHandle.registerFromInputStream(manager.getExternalResourceManager(), data,
					i < 0 ? "" : path.substring(0, i), path.substring(i + 1), max, p);
		} catch (Exception e) {
			// A failing file is recorded as an error in the status and the import goes on with the
			// next one.
			st.add(Activator.logger.createERRORStatus(path, e));
		}
	}

	private static IStatus counters(ComposedStatus st) {
		// Appends the summary line of the six counters as an OK entry and returns the same status.
		st.add(Activator.logger.createOKStatus(String.format(
				"%d fichiers importés : %d créés, %d remplacés (nom), %d remplacés (contenu), %d remplacés par contenu, %d réutilisés par contenu",
				FileResourceHandle.importedFileCount, FileResourceHandle.createdFileCount,
				FileResourceHandle.existingFileReplacementCount, FileResourceHandle.existingSignatureReplacementCount,
				FileResourceHandle.existingSignatureReplacementByFileCount,
				FileResourceHandle.existingFileReplacementBySignatureCount)));
		return st;
	}

	public IStatus importResourceArchive(IProgressMonitor m, File archive, Dimension max, RegistrationPolicy p) throws Exception {
		resetCounters();
		ComposedStatus st = new ComposedStatus("Importation de la librairie de ressources");
		try (ZipInputStream zis = new ZipInputStream(new FileInputStream(archive))) {
			// readAllBytes on the zip stream reads only the current entry; directory entries are
			// skipped and backslashes turned into slashes before registration.
			for (ZipEntry e = zis.getNextEntry(); e != null; e = zis.getNextEntry()) {
				if (!e.isDirectory()) {
					register(m, st, zis.readAllBytes(), e.getName().replace('\\', '/'), max, p);
				}
			}
		}
		return counters(st);
	}

	public IStatus importResourceBucket(IProgressMonitor m, Dimension max, RegistrationPolicy p) throws Exception {
		resetCounters();
		ComposedStatus st = new ComposedStatus("Importation des resources externes");
		Path bucket = new File(manager.getDataFolder(), "bucket").toPath();
		// The bucket folder is created if absent so the walk doesn't fail; files stay in place
		// after registration.
		bucket.toFile().mkdirs();
		try (Stream<Path> files = Files.walk(bucket)) {
			for (Iterator<Path> it = files.iterator(); it.hasNext();) {
				Path f = it.next();
				if (Files.isRegularFile(f)) {
					// Each file is registered under its path relative to the bucket.
					register(m, st, Files.readAllBytes(f), bucket.relativize(f).toString().replace('\\', '/'), max, p);
				}
			}
		}
		return counters(st);
	}

	/** "Exporter": item.xmi (a copy of the model), the files it refers to and export.properties. */
	public Action buildExportItemAction(final AbstractController<?> c) {
		Action action = new JobAction() {
			@Override
			public IStatus run(IProgressMonitor m) throws Exception {
				manager.saveAll(m);
				EObject model = c.getModel();
				// The label becomes the file name with every character other than letters, digits,
				// underscore, dot or hyphen replaced by an underscore, e.g. "Loco 12/A" gives
				// "Loco_12_A".
				File out = newExportFile(ModelManager.getInstance().getLabelProvider().getText(model).replaceAll("[^\\w.-]", "_"));
				try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(out))) {
					XMIResourceImpl r = new XMIResourceImpl(URI.createURI("item.xmi"));
					// A copy is saved so the live object stays in its own resource; references to
					// objects held by no resource are discarded instead of failing the save.
					r.getContents().add(EcoreUtil.copy(model));
					zos.putNextEntry(new ZipEntry("item.xmi"));
					r.save(zos, Map.of(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_DISCARD));
					// Walks the model and everything it contains, without resolving proxies, and
					// adds the server-side file of each referenced file descriptor whose handle is
					// present and not missing.
					for (TreeIterator<EObject> it = EcoreUtil.getAllProperContents(List.of(model), false); it.hasNext();) {
						for (EObject ref : it.next().eCrossReferences()) {
							Object h = ref instanceof FileResourceDescriptor
									? manager.getExternalResourceManager().getExternalResourceHandleByDescritpor((FileResourceDescriptor) ref)
									: null;
							if (h instanceof FileResourceHandle && !((FileResourceHandle) h).isMissing()) {
								ZipHelper.zipFile(m, manager.getDataFolder(), ((FileResourceHandle) h).getServerSideFile(), zos);
							}
						}
					}
					ZipHelper.zipProperties("export.properties", exportProperties(), zos);
				}
				download(m, out);
				return Activator.logger.createOKStatus("Export terminé : " + out.getName());
			}
		};
		action.setText("Exporter");
		return action;
	}

}
