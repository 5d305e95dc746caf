/*
 * Drives BackupActivity through its create and restore buttons. It answers each document request
 * itself with a content uri whose stream is registered on the shadow resolver. The first test
 * fills every store (formulas, drawn bindrunes, favorites and notes), writes a backup, changes
 * each store, restores, and expects the earlier state back. The second feeds files that are no
 * backup and expects an error toast with the data left as it was. resetDatabases runs before each
 * test so repository singletons from an earlier test's application are not reused.
 */
package com.zennetro.runicformulas.backup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.SqlLiteMain
import com.zennetro.runicformulas.bindrunes.db.BindruneItem
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune
import com.zennetro.runicformulas.brdbuilder.repository.BRBindrunesDatabase
import com.zennetro.runicformulas.create.FormulaModel
import com.zennetro.runicformulas.favorites.repository.FavRepository
import com.zennetro.runicformulas.notes.NotesRepository
import com.zennetro.runicformulas.resetDatabases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same item is saved, removed and looked up as a favorite, so every call sees equal
     * values.
     */
    private val bindrune = BindruneItem(1, "Money flow", "", null, null, "", "wealth_1", "", "wealth")
    /**
     * A getter, so each read queries the database again and assertions see the rows as they are
     * then.
     */
    private val formulas get() = SqlLiteMain.getInstance(context).getAllSavedFormulas().map { it.title }

    @Before
    fun reset() = resetDatabases()

    /**
     * Clicks restore, takes the pending request, checks it asks to open a document, and delivers
     * RESULT_OK with a uri that streams the given bytes.
     */
    private fun restore(activity: BackupActivity, bytes: ByteArray) {
        activity.findViewById<View>(R.id.backupRestore).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        val uri = Uri.parse("content://documents/backup.zip")
        // Registered before the result is delivered, because the activity reads the stream when it
        // receives the result.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aBackupBringsBackTheFormulasFavoritesBindrunesAndNotes() {
        SqlLiteMain.getInstance(context).saveCreatedFormula(FormulaModel(null, "Kept", null, null, "fehu", null))
        // A 4 by 4 bitmap is enough to give the saved drawing an image.
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        BRBindrunesDatabase(context).use { it.save("Mine", "", listOf(BRPlacedRune(R.drawable.fehu)), image) }
        FavRepository.saveBindruneToFavorite(context, bindrune)
        NotesRepository.saveNote(context, 3, "A thorn")
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.backupCreate).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        val uri = Uri.parse("content://documents/new.zip")
        val written = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(uri, written)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        // The toast is checked right after the result arrives, so the backup must be written by
        // the time receiveResult returns.
        assertEquals(activity.getString(R.string.backup_done), ShadowToast.getTextOfLatestToast())

        // Changes made after the backup, each of which the restore must undo: a new formula, a
        // removed favorite, a new drawing, an edited note 3 and a new note 4.
        SqlLiteMain.getInstance(context).saveCreatedFormula(FormulaModel(null, "Later", null, null, "uruz", null))
        FavRepository.deleteBRFav(context, bindrune)
        BRBindrunesDatabase(context).use { it.save("Later", "", listOf(BRPlacedRune(R.drawable.uruz)), image) }
        NotesRepository.saveNote(context, 3, "Changed")
        NotesRepository.saveNote(context, 4, "New")

        restore(activity, written.toByteArray())
        assertEquals(activity.getString(R.string.backup_restored), ShadowToast.getTextOfLatestToast())
        // Only Kept is left, so the restore replaces the formulas instead of merging them with
        // Later.
        assertEquals(listOf("Kept"), formulas)
        assertTrue(FavRepository.isBRSaved(context, bindrune))
        BRBindrunesDatabase(context).use { db -> assertEquals(listOf("Mine"), db.getAll().map { it.title }) }
        assertEquals("A thorn", NotesRepository.getNote(context, 3))
        // Note 4 didn't exist at backup time and reads as an empty string after the restore.
        assertEquals("", NotesRepository.getNote(context, 4))
        activity.findViewById<View>(R.id.backupClose).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFileThatIsNoBackupChangesNothing() {
        SqlLiteMain.getInstance(context).saveCreatedFormula(FormulaModel(null, "Kept", null, null, "fehu", null))
        NotesRepository.saveNote(context, 3, "A thorn")
        val activity = Robolectric.buildActivity(BackupActivity::class.java).setup().get()
        // A zip with the expected entry name but text content, so the check must look past the
        // file name.
        val notSqlite = ByteArrayOutputStream().also { out ->
            java.util.zip.ZipOutputStream(out).use { it.putNextEntry(java.util.zip.ZipEntry("my_formulas.db")); it.write("hello".toByteArray()) }
        }.toByteArray()
        // Tries plain text, which is not a zip, and then the zip above. Each gives the error toast
        // and leaves the formula and the note as they were.
        for (file in listOf("just text".toByteArray(), notSqlite)) {
            restore(activity, file)
            assertEquals(activity.getString(R.string.backup_error), ShadowToast.getTextOfLatestToast())
            assertEquals(listOf("Kept"), formulas)
            assertEquals("A thorn", NotesRepository.getNote(context, 3))
        }
        // Neither test step saved a favorite, and the failed restores added none.
        assertFalse(FavRepository.getAllFavorites(context).isNotEmpty())
    }
}
