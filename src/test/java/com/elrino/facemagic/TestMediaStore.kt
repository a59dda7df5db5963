package com.elrino.facemagic

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The device's media store for a test: Robolectric has none, so this provider serves the
 * "media" authority with one images table in SQLite (the columns the app reads and writes),
 * each row's file under the shared storage root (relative_path/display name). [addImage] puts a picture in as a camera or
 * gallery app would.
 */
class TestMediaStore : ContentProvider() {

    private lateinit var db: SQLiteDatabase
    private lateinit var root: File

    override fun onCreate(): Boolean {
        root = Environment.getExternalStorageDirectory().apply { mkdirs() }
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, " +
                "mime_type TEXT, _size INTEGER DEFAULT 0, date_added INTEGER, bucket_id INTEGER, " +
                "bucket_display_name TEXT, relative_path TEXT, is_pending INTEGER DEFAULT 0, width INTEGER, height INTEGER)"
        )
        return true
    }

    private fun where(uri: Uri, selection: String?): String? {
        val id = uri.lastPathSegment?.toLongOrNull() ?: return selection
        return if (selection.isNullOrBlank()) "_id = $id" else "_id = $id AND ($selection)"
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // no thumbnails are kept: a reader makes its own from the image
        if ("thumbnails" in uri.pathSegments) return android.database.MatrixCursor(projection ?: arrayOf("_id"))
        refreshSizes()
        return db.query("images", projection, where(uri, selection), args, null, null, sort)
    }

    /** A file's size counts once something was written into it. */
    private fun refreshSizes() {
        val paths = db.rawQuery("SELECT _data FROM images", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        paths.forEach { db.execSQL("UPDATE images SET _size = ? WHERE _data = ?", arrayOf<Any>(File(it).length(), it)) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val row = ContentValues(values ?: ContentValues())
        val name = row.getAsString("_display_name") ?: "image_${System.nanoTime()}.jpg"
        val folder = (row.getAsString("relative_path") ?: "Pictures/").trimEnd('/')
        if (row.getAsString("_data") == null) {
            val file = File(root, "$folder/$name").apply { parentFile!!.mkdirs(); createNewFile() }
            row.put("_data", file.path)
        }
        val dir = File(row.getAsString("_data")).parentFile!!
        if (!row.containsKey("bucket_id")) row.put("bucket_id", dir.path.hashCode())
        if (!row.containsKey("bucket_display_name")) row.put("bucket_display_name", dir.name)
        if (!row.containsKey("date_added")) row.put("date_added", System.currentTimeMillis() / 1000)
        row.put("_size", File(row.getAsString("_data")).length())
        row.remove("datetaken")
        row.keySet().toList().forEach { if (it !in COLUMNS) row.remove(it) }
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, db.insert("images", null, row))
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?): Int {
        val row = ContentValues(values ?: ContentValues())
        row.keySet().toList().forEach { if (it !in COLUMNS) row.remove(it) }
        return if (row.size() == 0) 0 else db.update("images", row, where(uri, selection), args)
    }

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?): Int =
        db.delete("images", where(uri, selection), args)

    override fun getType(uri: Uri): String? = "image/jpeg"

    /** The row's file; what is written into it counts as the image's size. */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf("_data"), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
            ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /** Images saved into the store, newest first: (display name, size in bytes). */
    fun images(): List<Pair<String, Long>> {
        refreshSizes()
        return db.rawQuery("SELECT _display_name, _size FROM images ORDER BY _id DESC", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getLong(1) else null }.toList()
        }
    }

    companion object {
        private val COLUMNS = setOf(
            "_id", "_data", "_display_name", "mime_type", "_size", "date_added", "bucket_id",
            "bucket_display_name", "relative_path", "is_pending", "width", "height",
        )

        /** Registers the store for the "media" authority. */
        fun install(): TestMediaStore = Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** Saves a [color] JPEG of [w]x[h] into [folder] as a gallery app would, and returns its row's uri. */
        fun addImage(context: Context, folder: String, name: String, color: Int = Color.rgb(200, 120, 90), w: Int = 64, h: Int = 80): Uri {
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM/$folder").apply { mkdirs() }
            val file = File(dir, name)
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val values = ContentValues().apply {
                put("_data", file.path)
                put("_display_name", name)
                put("mime_type", "image/jpeg")
                put("bucket_display_name", folder)
                put("width", w)
                put("height", h)
            }
            return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        }
    }
}
