/*
 * Immutable record of one downloaded file: its URL, status, byte counts, path, type and
 * timestamps, each defaulting to zero or empty. equals and hashCode are written by hand so that
 * they agree with each other while both leave fileId out.
 */
package app.download

data class DownloadFileModel(
	val id: Long = 0,
	val fileId: String = "",
	val url: String = "",
	val name: String = "",
	val status: Int = 0,
	val progress: Int = 0,
	val total: Long = 0,
	val current: Long = 0,
	val path: String = "",
	val mimeType: String = "",
	val contentLength: Long = 0,
	val createAt: Long = 0,
	val updateAt: Long = 0
){
	
	// fileId is not part of equality or the hash code
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other == null || javaClass != other.javaClass) return false
		
		other as DownloadFileModel
		
		if (id != other.id) return false
		if (url != other.url) return false
		if (name != other.name) return false
		if (status != other.status) return false
		if (progress != other.progress) return false
		if (total != other.total) return false
		if (current != other.current) return false
		if (path != other.path) return false
		if (mimeType != other.mimeType) return false
		if (contentLength != other.contentLength) return false
		if (createAt != other.createAt) return false
		return updateAt == other.updateAt
	}
	
	override fun hashCode(): Int {
		// Folds the same twelve fields that equals compares, using the multiplier 31, so two
		// models that differ only in fileId get the same hash.
		var result = id.hashCode()
		result = 31 * result + url.hashCode()
		result = 31 * result + name.hashCode()
		// status and progress are already Int, so they are added directly without calling
		// hashCode().
		result = 31 * result + status
		result = 31 * result + progress
		result = 31 * result + total.hashCode()
		result = 31 * result + current.hashCode()
		result = 31 * result + path.hashCode()
		result = 31 * result + mimeType.hashCode()
		result = 31 * result + contentLength.hashCode()
		result = 31 * result + createAt.hashCode()
		result = 31 * result + updateAt.hashCode()
		return result
	}
	
	override fun toString(): String{
		// Unlike equals, this text includes fileId, and it is labelled FileModel rather than
		// DownloadFileModel.
		return "FileModel(id=$id, fileId=$fileId, url=$url, name=$name, status=$status, progress=$progress, total=$total, current=$current, path=$path, mimeType=$mimeType, contentLength=$contentLength, createAt=$createAt, updateAt=$updateAt)"
	}
	
	
}
