package org.d2002.mytrain.core.mynet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletResponse;

import org.d2002.mytrain.core.manager.platform.HWPlatformManager;
import org.d2002.mytrain.core.preferences.PreferenceConstants;
import org.d2002.util.misc.Misc;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Serves update data for ESP8266-style devices from one bundle: SPIFFS files under path +
 * "spiffs/", firmware under path + "firmware/", plus a generated version listing.
 */
public class ESP8266UpdateProvider extends MyNetUpdateProvider {

	private static final String FIRMWARE_SUBPATH = "firmware/";
	private static final String SPIFFS_SUBPATH = "spiffs/";

	private static final String ERD_DATA = "data";
	private static final String ERD_FILE = "file";
	private static final String ERD_FIRMWARE = "firmware";

	private static final String ERD_GZIP = "gzip";
	private static final String EXPORT_PROPERTYFILE = "export.properties";
	private static final String PROPERTY_SPIFFS_COMPRESSION = "compression";

	private Bundle bundle;
	private String path;

	public ESP8266UpdateProvider(final String pluginID, final String path) {
		super();
		bundle = Platform.getBundle(pluginID);
		// Fails right away when no bundle with pluginID is installed, so bundle is never null
		// afterwards.
		Assert.isNotNull(bundle);
		this.path = path;
	}

	@Override
	String getUpdateArchiveURL(final String deviceType, final MyNetUpdateServiceHandler service,
			final String mirrorURL) {
		return service.getFullURL("device", deviceType, ERD_DATA, "archive", ERD_GZIP, true);
	}

	/**
	 * Process device requests
	 * <ul>
	 * <li><b>data=version</b>: the version file is returned</li>
	 * <li><b>data=archive</b>: a zip archive with all SPIFFS files, all firmware
	 * binaries and the version file is returned</li>
	 * <li><b>file=&lt;relative path&gt;</b>: the file with this relative path in
	 * the SPIFFS directory is returned, GZIP compression can be set</li>
	 * <li><b>firmware=&lt;relative path&gt;</b>: the firmware binary with this
	 * relative path in the firmware directory is returned</li>
	 * </ul>
	 * Any other request is answered with an error 400.
	 * 
	 * @param deviceType
	 * @param service
	 * @throws IOException
	 */
	@Override
	void processRequest(final String deviceType, final MyNetUpdateServiceHandler service) throws IOException {
		final String data = service.getRequestParameter(ERD_DATA);
		final String file = service.getRequestParameter(ERD_FILE);
		final String firmware = service.getRequestParameter(ERD_FIRMWARE);
		// A missing parameter gives false; only "true", in any case, enables gzip.
		final boolean gzip = Boolean.valueOf(service.getRequestParameter(ERD_GZIP));

		// Order matters: data is checked first, then file, then firmware. A data value other than
		// version or archive falls through to the file and firmware checks.
		if (data != null) {
			if (data.equals("version")) {
				System.out.println("MYNET SERVICE UPDATER>>> VERSION upload in progress");
				final OutputStream out = service.getResponseOutputStream();
				generateVersionFile(deviceType, bundle, out, service);
				out.close();
				return;
			}
			if (data.equals("archive")) {
				System.out.println("MYNET SERVICE UPDATER>>> ARCHIVE upload in progress");

				final OutputStream out = service.getResponseOutputStream();
				final ZipOutputStream zos = new ZipOutputStream(out);

				// Any exception while adding SPIFFS or firmware entries aborts the archive, so the
				// device never receives an incomplete one that looks complete.
				try {
					{
						// Include all SPIFFS images
						final List<String> files = new ArrayList<String>();
						scanBundleEntries(files, bundle, getSPIFFSPath());

						for (final String entryPath : files) {
							// The base path starts with "/" and the entry paths do not, so
							// length() - 1 drops the whole base. With path "/dev/",
							// "dev/spiffs/www/a.js" gives "www/a.js".
							final String localPath = entryPath.substring(getSPIFFSPath().length() - 1);
							// SPIFFS entries get a ".zip" suffix on their name; firmware entries
							// keep their plain name.
							final ZipEntry entry = new ZipEntry(localPath + ".zip");

							zos.putNextEntry(entry);
							// Build up temporary output stream
							final File tmpFile = File.createTempFile("mycube", "");
							try {
								try (final FileOutputStream fos = new FileOutputStream(tmpFile)) {
									transmitBundleResource(bundle, getSPIFFSPath() + localPath, gzip, service, fos, false);
								}

								try (final FileInputStream fin = new FileInputStream(tmpFile)) {
									Misc.copyStream(fin, zos);
								}
							} finally {
								tmpFile.delete();
							}

						}
					}

					{
						// Include all Firmware images
						// No matter what the architecture
						final List<String> files = new ArrayList<String>();
						scanBundleEntries(files, bundle, getFirmwarePath());

						for (final String entryPath : files) {
							final String localPath = entryPath.substring(getFirmwarePath().length() - 1);
							final ZipEntry entry = new ZipEntry(localPath);
							zos.putNextEntry(entry);

							transmitBundleResource(bundle, getFirmwarePath() + localPath, false, service, zos, false);

						}
					}

				} catch (final Exception e) {
					throw new IOException(e);
				}

				// version.txt is always the last entry in the archive.
				final ZipEntry zipEntry = new ZipEntry("version.txt");
				zos.putNextEntry(zipEntry);
				generateVersionFile(deviceType, bundle, zos, service);

				zos.close();
				out.close();
				return;
			}
		}
		// Paths with a ".." segment are refused here and end in error 400.
		if (file != null && isWithinFolder(file)) {
			System.out.println("MYNET SERVICE UPDATER>>> FILE upload in progress");

			final OutputStream out = service.getResponseOutputStream();
			transmitBundleResource(bundle, getSPIFFSPath() + file, gzip, service, out, true);
			out.close();
			return;
		}
		if (firmware != null && isWithinFolder(firmware)) {
			System.out.println("MYNET SERVICE UPDATER>>> FIRMWARE upload in progress");

			final OutputStream out = service.getResponseOutputStream();
			transmitBundleResource(bundle, getFirmwarePath() + firmware, false, service, out, true);
			out.close();

			return;
		}
		// An incorrect request is received
		service.sendError(HttpServletResponse.SC_BAD_REQUEST);
	}

	/**
	 * @param relativePath
	 * @return true if the relative path does not leave its base directory
	 */
	private static boolean isWithinFolder(final String relativePath) {
		// Both "/" and "\" count as separators. "www/../x" is refused, while "..x" and an empty
		// path are accepted.
		for (final String segment : relativePath.split("[/\\\\]")) {
			if (segment.equals("..")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * @return the subpath for the SPIFFS images into the bundle
	 */
	private String getSPIFFSPath() {
		return path + SPIFFS_SUBPATH;
	}

	/**
	 * Return firmware images subpath
	 * 
	 * @return the subpath for the firmware images into the bundle
	 */
	private String getFirmwarePath() {
		return path + FIRMWARE_SUBPATH;
	}

	/**
	 * Append to the outputstream the version file that contain all file description
	 * of all the file in the SPIFFS/firmware directory within its bundle
	 * 
	 * @param deviceType
	 * @param bundle
	 * @param out
	 * @param service
	 */
	private void generateVersionFile(final String deviceType, final Bundle bundle, final OutputStream out,
			final MyNetUpdateServiceHandler service) throws IOException {

		final StringBuffer buffer = new StringBuffer();

		// Output is one record per line with ";" separators. The first two lines give the device
		// type and the version.
		buffer.append("deviceType;" + deviceType + "\n");
		// Identify device for updating
		buffer.append("version;" + HWPlatformManager.getInstance().getProperties("mycube.war.version") + "\n");

		if (PreferenceConstants.isFileSystemUpdateAllowed()) {
			System.out.println("MYNET SERVICE UPDATER>>> Generating version data for FILE SYSTEM");
			{
				final List<String> files = new ArrayList<String>();
				scanBundleEntries(files, bundle, getSPIFFSPath());
				Properties exportProperties = new Properties();
				{
					// Space-separated path prefixes. The default "www" applies unless
					// export.properties in the SPIFFS folder sets "compression".
					String compressionFilers = "www";
					final URL propertyFileUrl = bundle.getEntry(getSPIFFSPath() + "/" + EXPORT_PROPERTYFILE);
					if (propertyFileUrl != null) {
						try (InputStream in = propertyFileUrl.openStream()) {
							exportProperties.load(in);
						}
						compressionFilers = exportProperties.getProperty(PROPERTY_SPIFFS_COMPRESSION, "www");
					}
					System.out.println("Compression Filter = " + compressionFilers);

					for (final String file : files) {
						// The export settings file itself is never listed for download.
						if (!file.endsWith(EXPORT_PROPERTYFILE)) {
							boolean compressed = false;
							final String localPath = file.substring(getSPIFFSPath().length() - 1);
							for (final String compressionFiler : compressionFilers.split(" ")) {
								// Empty filters, from repeated spaces, are ignored. A file is
								// compressed when its local path starts with any remaining filter.
								if (compressionFiler.length() > 0 && localPath.startsWith(compressionFiler)) {
									// Use filter for compression
									compressed = true;
								}
							}
							// Size and CRC are taken with the same compression flag that the URL
							// below requests.
							final SizeAndCRCOutputStream details = getBundleResourceDetails(bundle, file, compressed);

							final String url = service.getFullURL("device", deviceType, ERD_GZIP, compressed, ERD_FILE,
									localPath);
							// Record: file;<local path>;<size>;<CRC in hex>;<1 if compressed, else
							// 0>;<url>.
							buffer.append(String.format("%s;%s;%d;%s;%d;%s\n", ERD_FILE, localPath,
									details.getSize(), Integer.toHexString(details.getCRC()), compressed ? 1 : 0, url));
						}
					}
				}
			}
		} else {
			System.out.println("MYNET SERVICE UPDATER>>> Skip version data for FILE SYSTEM");
		}

		if (PreferenceConstants.isFirmwareUpdateAllowed()) {
			System.out.println("MYNET SERVICE UPDATER>>> Generating version data for FIRMWARE");

			{
				final List<String> architectures = new ArrayList<String>();

				// Check if there are some files within the firmware directory
				scanBundleFiles(architectures, bundle, getFirmwarePath(), false);

				if (architectures.size() > 0) {
					MyNetManager.getInstance().notifyError("MyNET [" + deviceType
							+ "] structure de fichiers altérée\nLes fichiers firmware doivent être stockés dans un répertoire nommé d'après l'architecture");
				}

			}

			{
				final List<String> architectures = new ArrayList<String>();

				// Check the firmware architecture folder
				scanBundleFolders(architectures, bundle, getFirmwarePath(), false);

				for (final String architecturePath : architectures) {
					String architecture = architecturePath.substring(getFirmwarePath().length() - 1);
					architecture = architecture.substring(0, architecture.length() - 1);

					final List<String> firmwares = new ArrayList<String>();

					scanBundleEntries(firmwares, bundle, architecturePath);

					for (final String firmware : firmwares) {
						final SizeAndCRCOutputStream details = getBundleResourceDetails(bundle, firmware, false);

						final String localPath = firmware.substring(getFirmwarePath().length() - 1);
						// architectureLocalPath is relative to the architecture folder and is the listed
						// name. The URL uses localPath, which still contains the architecture
						// folder.
						final String architectureLocalPath = firmware.substring(architecturePath.length());

						final String url = service.getFullURL("device", deviceType, ERD_FIRMWARE, localPath);

						// esp8266 firmware is listed under the plain "firmware" key; every other
						// architecture uses "firmware.<architecture>".
						if (architecture.equals("esp8266")) {
							buffer.append(String.format("%s;%s;%d;%s;%d;%s\n", ERD_FIRMWARE, architectureLocalPath,
									details.getSize(), Integer.toHexString(details.getCRC()), 0, url));
						} else {
							buffer.append(
									String.format("%s;%s;%d;%s;%d;%s\n", ERD_FIRMWARE + "." + architecture,
											architectureLocalPath, details.getSize(), Integer.toHexString(details.getCRC()), 0, url));
						}
					}
				}
			}
		} else {
			System.out.println("MYNET SERVICE UPDATER>>> Skip version data for FIRMWARE");
		}

		System.out.println("MYNET SERVICE UPDATER>>> GENERATED VERSION FILE \n" + buffer.toString());
		// Encoded with the platform default charset.
		out.write(buffer.toString().getBytes());
	}

}
