/*
 * Writes files and directory trees into a caller-supplied ZipOutputStream, with entry names
 * relative to a base directory. It reads entries back from a ZipInputStream in three ways: into a
 * directory, through a visitor that picks an output stream per entry, or by positioning the stream
 * on one named entry. Caller-supplied zip streams are left open.
 */
package org.d2002.util.misc;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

public class ZipHelper {
  public static void zipFile(IProgressMonitor monitor, File file, ZipOutputStream zos) throws Exception {
    // A lone file uses its parent as base, so its entry name is just the file name. A directory is
    // its own base, so its name does not appear in the entries.
    if (file.isDirectory())
      zipFile(monitor, file, file, zos);
    else
      zipFile(monitor, file.getAbsoluteFile().getParentFile(), file.getAbsoluteFile(), zos);
  }
  
  public static void zipFile(IProgressMonitor monitor, File base, File zipFile, ZipOutputStream zos) throws Exception {
    Assert.isNotNull(zipFile);
    Assert.isNotNull(zos);
    
    if (zipFile.isDirectory()) {
      for (File entry : zipFile.listFiles()) {
        zipFile(monitor, base, entry, zos);
      }
    }
    else {
      if (monitor!=null)
        monitor.subTask("Achivage de "+zipFile);
      
      // The base prefix and one separator are cut off, so base /tmp/a and file /tmp/a/b/c.txt give
      // b/c.txt.
      ZipEntry zipEntry = new ZipEntry(zipFile.getPath().substring(base.getPath().length()+1));
      FileInputStream fis = new FileInputStream(zipFile);
      
      try {
        zos.putNextEntry(zipEntry);
        // The entry stays open until the next putNextEntry call or the caller finishes the stream.
        Misc.copyStream(fis, zos);
      } finally {
        fis.close();
      }
    }
  }

  public static void zipProperties(String fileName, Properties properties, ZipOutputStream zos) throws Exception {
    ZipEntry zipEntry = new ZipEntry(fileName);
    zos.putNextEntry(zipEntry);
    properties.store(zos, "");
  }

  public static void unzipFile(IProgressMonitor monitor, File base, ZipInputStream zis, List<String> excludedFiles) throws Exception {
    Assert.isTrue(!base.isFile());
    base.mkdirs();

    ZipEntry zipEntry = zis.getNextEntry();
    while (zipEntry!=null) {
      monitor.subTask(zipEntry.getName());
      String fileName = zipEntry.getName();
      // Both separator styles map to the platform one, so excludedFiles must hold names in that
      // form.
      fileName = fileName.replace("\\", File.separator);
      fileName = fileName.replace("/", File.separator);
      if (!excludedFiles.contains(fileName)) {
        File newFile = new File(base, fileName);
        
        // entries resolving outside the base directory are skipped
        if (newFile.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator)) {
          newFile.getParentFile().mkdirs();

          // a directory entry only creates the directory
          if (zipEntry.isDirectory()) {
            newFile.mkdirs();
          } else {
          FileOutputStream fos = new FileOutputStream(newFile);

          try {
            Misc.copyStream(zis, fos);
          } finally {
            fos.close();
          }
          }
        }
        
      }
      zipEntry = zis.getNextEntry();
    }
  }
  
  public interface IZipVisitor {
    OutputStream visit(String fileName, ZipEntry zipEntry, ZipInputStream zis);
  }
  
  public static void unzipFile(ZipInputStream zis, IZipVisitor visitor) throws Exception {

    ZipEntry zipEntry = zis.getNextEntry();
    while (zipEntry!=null) {
      String fileName = zipEntry.getName();
      // Going through File normalizes the name, for example turning the directory entry dir/ into
      // dir.
      fileName = new File(fileName).getPath();
      // A null stream skips the entry's data. A returned stream is filled and then closed here.
      OutputStream os = visitor.visit(fileName,zipEntry, zis);
      if (os!=null) {
        try {
          Misc.copyStream(zis, os);
        } finally {
          os.close();
        }
      }
      
      zipEntry = zis.getNextEntry();
    }
  }
  
  public static InputStream unzipFile(ZipInputStream zis, String filePath) throws IOException {
    ZipEntry zipEntry = zis.getNextEntry();
    while (zipEntry!=null) {
      String fileName = zipEntry.getName();
      fileName = new File(fileName).getPath();
      if (filePath.equals(fileName)) {
        // The stream is returned positioned at this entry's data, so reading it yields only that
        // entry, and closing it becomes the caller's job.
        return zis;
      }
      
      zipEntry = zis.getNextEntry();
    }
    // No entry matched, and the stream has been read to its end.
    return null;
  }
  
  public static InputStream unzipFile(File file, String filePath) throws IOException {
    FileInputStream fis = new FileInputStream(file);
    ZipInputStream zis = new ZipInputStream(fis);
    InputStream res = unzipFile(zis, filePath);
    // Without the entry nothing is returned to close, so the file is closed here.
    if (res == null)
      zis.close();
    return res;
  }
}
