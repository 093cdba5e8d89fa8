/*
 * Holds the TAG string constant shared by the download package.
 */
package app.download

object Constants {
	const val TAG = "ACME-DOWNLOADER"
}
