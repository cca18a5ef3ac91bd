package pe.gob.jalvavel.appandroid.utils;

import androidx.core.content.FileProvider;

/**
 * The old screens' FileProvider (authority pe.gob.jalvavel.appandroid.provider): the PDFs and
 * pictures they save in the app's Download folder (and a title's esquela in the app's cache), handed
 * to the viewer or share apps. A class of
 * its own because the manifest declares FileProvider itself for the other authority, and a
 * provider class can be declared once.
 */
public class DownloadsFileProvider extends FileProvider {
}
