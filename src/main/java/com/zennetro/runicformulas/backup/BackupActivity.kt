package com.zennetro.runicformulas.backup

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.Utils.toast
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.notes.NotesRepository
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/** Backs up the user's own data into one zip document, and restores it from one. */
class BackupActivity : AppCompatActivity() {
    private val create = registerForActivityResult(ActivityResultContracts.CreateDocument("application/zip")) { uri ->
        uri?.let { contentResolver.openOutputStream(it) }?.use {
            Backup.write(this, it)
            toast(getString(R.string.backup_done))
        }
    }

    private val open = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
        val restored = uri?.let { contentResolver.openInputStream(it) }?.use { Backup.read(this, it) } ?: return@registerForActivityResult
        toast(getString(if (restored) R.string.backup_restored else R.string.backup_error))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup)
        findViewById<View>(R.id.backupClose).setOnClickListener { finish() }
        findViewById<Button>(R.id.backupCreate).setOnClickListener { create.launch("runic-formulas-backup.zip") }
        findViewById<Button>(R.id.backupRestore).setOnClickListener { open.launch(arrayOf("application/zip", "application/octet-stream")) }
    }
}

/** The backup: the saved formulas', the favorites' and the designed bindrunes' databases and the notes, as entries of one zip. */
object Backup {
    private val databases = listOf("my_formulas.db", "favorites.db", "my_bindrunes.db")
    private const val NOTES = "notes/"

    private fun closeDatabases(context: Context) {
        SqlLiteMain.getInstance(context).close()
        FavRepository.closeDatabase()
    }

    fun write(context: Context, output: OutputStream) {
        closeDatabases(context)
        ZipOutputStream(output).use { zip ->
            val files = databases.map { it to context.getDatabasePath(it) } +
                NotesRepository.folder(context).listFiles().orEmpty().map { NOTES + it.name to it }
            files.filter { it.second.isFile }.forEach { (name, file) ->
                zip.putNextEntry(ZipEntry(name))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    /** Replaces the data with the backup's; returns false, changing nothing, when it is no such backup. */
    fun read(context: Context, input: InputStream): Boolean {
        val entries = try {
            ZipInputStream(input).use { zip -> generateSequence { zip.nextEntry }.associate { it.name to zip.readBytes() } }
        } catch (e: Exception) {
            return false
        }
        val valid = entries.isNotEmpty() && entries.all { (name, bytes) ->
            (name in databases && bytes.decodeToString(0, minOf(15, bytes.size)) == "SQLite format 3") ||
                (name.startsWith(NOTES) && name.removePrefix(NOTES).matches(Regex("\\d+\\.txt")))
        }
        if (!valid) return false
        closeDatabases(context)
        databases.forEach { name ->
            val file = context.getDatabasePath(name)
            listOf(file, File(file.path + "-wal"), File(file.path + "-shm"), File(file.path + "-journal")).forEach(File::delete)
            entries[name]?.let { file.parentFile?.mkdirs(); file.writeBytes(it) }
        }
        NotesRepository.folder(context).deleteRecursively()
        entries.filterKeys { it.startsWith(NOTES) }.forEach { (name, bytes) ->
            NotesRepository.saveNote(context, name.removePrefix(NOTES).removeSuffix(".txt").toInt(), bytes.decodeToString())
        }
        return true
    }
}
