package app.download

import java.util.HashMap
import java.util.Locale

object MimeTypes {

    /**
     * Keys are lowercase extensions without the dot, plus the '*' key, and the map is written only
     * in init.
     */
    private val extensionToMime = HashMap<String, String>()

    /**
     * Runs once, on first access to the object. Kotlin object initialization is thread-safe, so
     * every lookup sees the full table.
     */
    init {
        // Word documents and templates, where the macro-enabled variants carry their own types.
        extensionToMime["doc"] = "application/msword"
        extensionToMime["dot"] = "application/msword"
        extensionToMime["docx"] = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        extensionToMime["dotx"] = "application/vnd.openxmlformats-officedocument.wordprocessingml.template"
        extensionToMime["docm"] = "application/vnd.ms-word.document.macroEnabled.12"
        extensionToMime["dotm"] = "application/vnd.ms-word.template.macroEnabled.12"

        // Excel workbooks, templates and add-ins, in both the older binary formats and the newer
        // XML-based ones.
        extensionToMime["xls"] = "application/vnd.ms-excel"
        extensionToMime["xlt"] = "application/vnd.ms-excel"
        extensionToMime["xla"] = "application/vnd.ms-excel"
        extensionToMime["xlsx"] = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        extensionToMime["xltx"] = "application/vnd.openxmlformats-officedocument.spreadsheetml.template"
        extensionToMime["xlsm"] = "application/vnd.ms-excel.sheet.macroEnabled.12"
        extensionToMime["xltm"] = "application/vnd.ms-excel.template.macroEnabled.12"
        extensionToMime["xlam"] = "application/vnd.ms-excel.addin.macroEnabled.12"
        extensionToMime["xlsb"] = "application/vnd.ms-excel.sheet.binary.macroEnabled.12"

        // PowerPoint presentations, templates, slide shows and add-ins.
        extensionToMime["ppt"] = "application/vnd.ms-powerpoint"
        extensionToMime["pot"] = "application/vnd.ms-powerpoint"
        extensionToMime["pps"] = "application/vnd.ms-powerpoint"
        extensionToMime["ppa"] = "application/vnd.ms-powerpoint"
        extensionToMime["pptx"] = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
        extensionToMime["potx"] = "application/vnd.openxmlformats-officedocument.presentationml.template"
        extensionToMime["ppsx"] = "application/vnd.openxmlformats-officedocument.presentationml.slideshow"
        extensionToMime["ppam"] = "application/vnd.ms-powerpoint.addin.macroEnabled.12"
        extensionToMime["pptm"] = "application/vnd.ms-powerpoint.presentation.macroEnabled.12"
        extensionToMime["potm"] = "application/vnd.ms-powerpoint.template.macroEnabled.12"
        extensionToMime["ppsm"] = "application/vnd.ms-powerpoint.slideshow.macroEnabled.12"

        extensionToMime["mdb"] = "application/vnd.ms-access"

        // Image types, where several extensions share one type: jpe, jpeg and jpg all map to
        // image/jpeg.
        extensionToMime["bmp"] = "image/bmp"
        extensionToMime["cod"] = "image/cis-cod"
        extensionToMime["gif"] = "image/gif"
        extensionToMime["ief"] = "image/ief"
        extensionToMime["jpe"] = "image/jpeg"
        extensionToMime["jpeg"] = "image/jpeg"
        extensionToMime["jpg"] = "image/jpeg"
        extensionToMime["jfif"] = "image/pipeg"
        extensionToMime["svg"] = "image/svg+xml"
        extensionToMime["tif"] = "image/tiff"
        extensionToMime["tiff"] = "image/tiff"
        extensionToMime["ras"] = "image/x-cmu-raster"
        extensionToMime["cmx"] = "image/x-cmx"
        extensionToMime["ico"] = "image/x-icon"
        extensionToMime["pnm"] = "image/x-portable-anymap"
        extensionToMime["pbm"] = "image/x-portable-bitmap"
        extensionToMime["pgm"] = "image/x-portable-graymap"
        extensionToMime["ppm"] = "image/x-portable-pixmap"
        extensionToMime["rgb"] = "image/x-rgb"
        extensionToMime["png"] = "image/png"
        extensionToMime["webp"] = "image/webp"

        // Audio types, where au and snd share audio/basic and aif, aifc and aiff share
        // audio/x-aiff.
        extensionToMime["mp3"] = "audio/mpeg"
        extensionToMime["au"] = "audio/basic"
        extensionToMime["snd"] = "audio/basic"
        extensionToMime["mid"] = "audio/mid"
        extensionToMime["rmi"] = "audio/mid"
        extensionToMime["aif"] = "audio/x-aiff"
        extensionToMime["aifc"] = "audio/x-aiff"
        extensionToMime["aiff"] = "audio/x-aiff"
        extensionToMime["m3u"] = "audio/x-mpegurl"
        extensionToMime["ra"] = "audio/x-pn-realaudio"
        extensionToMime["ram"] = "audio/x-pn-realaudio"
        extensionToMime["wav"] = "audio/x-wav"

        // Video types, where every MPEG extension, including mp2 and mpa, maps to video/mpeg.
        extensionToMime["mp4"] = "video/mp4"
        extensionToMime["mp2"] = "video/mpeg"
        extensionToMime["mpa"] = "video/mpeg"
        extensionToMime["mpe"] = "video/mpeg"
        extensionToMime["mpeg"] = "video/mpeg"
        extensionToMime["mpg"] = "video/mpeg"
        extensionToMime["mpv2"] = "video/mpeg"
        extensionToMime["mov"] = "video/quicktime"
        extensionToMime["qt"] = "video/quicktime"
        extensionToMime["lsf"] = "video/x-la-asf"
        extensionToMime["lsx"] = "video/x-la-asf"
        extensionToMime["asf"] = "video/x-ms-asf"
        extensionToMime["asr"] = "video/x-ms-asf"
        extensionToMime["asx"] = "video/x-ms-asf"
        extensionToMime["avi"] = "video/x-msvideo"
        extensionToMime["movie"] = "video/x-sgi-movie"

        // Text types. With autoExtension, a saved .htm or .html file is typed text/html even
        // though DownloadTask refuses text/html responses.
        extensionToMime["txt"] = "text/plain"
        extensionToMime["css"] = "text/css"
        extensionToMime["htm"] = "text/html"
        extensionToMime["html"] = "text/html"
        extensionToMime["stm"] = "text/html"
        extensionToMime["rtx"] = "text/richtext"

        // Archives plus office and other application formats.
        extensionToMime["pdf"] = "application/pdf"
        extensionToMime["zip"] = "application/zip"
        extensionToMime["tar"] = "application/x-tar"
        extensionToMime["gz"] = "application/x-gzip"
        extensionToMime["tgz"] = "application/x-compressed"
        extensionToMime["wps"] = "application/vnd.ms-works"
        extensionToMime["wks"] = "application/vnd.ms-works"
        extensionToMime["wdb"] = "application/vnd.ms-works"
        extensionToMime["wcm"] = "application/vnd.ms-works"
        extensionToMime["mpp"] = "application/vnd.ms-project"
        extensionToMime["rtf"] = "application/rtf"
        extensionToMime["oda"] = "application/oda"
        // Generic binary types, while apk gets the Android package type.
        extensionToMime["dms"] = "application/octet-stream"
        extensionToMime["exe"] = "application/octet-stream"
        extensionToMime["apk"] = "application/vnd.android.package-archive"
        // The fallback entry, reached when the extension is empty, when the file name has no dot,
        // or when '*' is passed in directly.
        extensionToMime["*"] = "application/octet-stream"
    }

    /**
     * Lowercases with Locale.ROOT so the lookup does not depend on the device language, so 'PDF'
     * gives application/pdf. An empty extension uses the '*' key, and an unknown one returns null.
     */
    fun getMimeType(extName: String): String? {
        val key = if (extName.isEmpty()) {
            "*"
        } else {
            extName.lowercase(Locale.ROOT)
        }
        return extensionToMime[key]
    }

    /**
     * 'a.tar.gz' gives application/x-gzip from 'gz'. 'notes' and 'notes.' both give
     * application/octet-stream, '.bashrc' gives null, and '' gives an empty string.
     */
    fun getMimeTypeFromFileName(fileName: String): String? {
        if (fileName.isEmpty()) return ""
        val dotIdx = fileName.lastIndexOf(".")
        var ext = "*"
        if (dotIdx >= 0) {
            ext = fileName.substring(dotIdx + 1)
        }
        return getMimeType(ext)
    }
}
