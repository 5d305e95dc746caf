/*
 * Turns a free-text formula string into a list of rune models for display. getRunesResourceIds
 * first normalises the string, then cuts it into pieces at separators in several languages, and
 * hands each piece to getRuneResByName. That method finds the first rune name contained in the
 * piece and resolves its resource through FormulaBuilderHelper.nameToRes. It also picks a numeric
 * id for the name and reads mirrored or reversed markers from the same piece, so those flags
 * belong only to that rune.
 */
package com.zennetro.runicformulas.bindrunes.fragments.show.visual

import android.content.Context
import com.zennetro.runicformulas.create.FormulaBuilderHelper

object BRRunesImagesHelper {

    /**
     * The result keeps the order of the pieces and silently drops pieces that match no name. Empty
     * input splits into one empty piece, so the result is an empty list.
     */
    fun getRunesResourceIds(context: Context, forString: String) : List<BRSingleRuneModel> {
        val runes = mutableListOf<BRSingleRuneModel>()
        var fromDbString = forString
        try {
            // The hyphen in this phrase is replaced first so that the cut at the first hyphen
            // below does not stop inside it.
            fromDbString = fromDbString.replace("Anglo-Saxon", "Anglo Saxon")
            // Folding these accented letters lets the plain-ASCII name checks in getRuneResByName
            // match.
            fromDbString = fromDbString.replace("ó", "o", ignoreCase = true)
            fromDbString = fromDbString.replace("å", "a", ignoreCase = true)
            // Everything from the first hyphen on is dropped, and a string with no hyphen is kept
            // whole. For example, "Fehu + Uruz - wealth" becomes "Fehu + Uruz ".
            fromDbString = fromDbString.substringBefore("-")
        } catch ( e: Exception) {
            e.printStackTrace()
        }
        // For example, "Fehu reversed, Uruz and Ansuz" gives the pieces "Fehu reversed", " Uruz"
        // and " Ansuz". The spaces around " and ", " и " and " und " keep those words from
        // splitting names that merely contain them.
        val pieces = fromDbString.split("+", " and ", ",", " и ", " und ")
        pieces.forEach {
            val runeRes = getRuneResByName(context, it)
            if (runeRes != null) {
                runes.add(runeRes)
            }
        }
        return runes
    }

    /**
     * Matching is case-insensitive and substring-based, so stray words, spaces or suffixes in a
     * piece do not stop a match. Returns null when no listed name occurs in the piece.
     */
    private fun getRuneResByName(context: Context, runeName: String) : BRSingleRuneModel? {
        // The first true branch wins, so order decides the outcome for overlapping names. For
        // example, "Berkano" contains "kano", so it must be tested before "Kano" or it would
        // resolve to kano. Likewise "Hagalaz" comes before its prefix "Hagala".
        val runeRes = when {
            runeName.contains("Fehu", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "fehu")
            runeName.contains("Uruz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "uruz")
            runeName.contains("Thurisaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "turisaz")
            runeName.contains("Ansuz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "ansuz")
            runeName.contains("Anzus", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "ansuz")
            runeName.contains("Raidho", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "raido")
            runeName.contains("Berkano", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "berkana")
            runeName.contains("Berkana", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "berkana")
            runeName.contains("Kenaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "kano")
            runeName.contains("Kano", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "kano")
            runeName.contains("Gebo", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "gebo")
            runeName.contains("Wunjo", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "wunjo")
            runeName.contains("Hagalaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "hagal")
            runeName.contains("Hagala", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "hagal")
            runeName.contains("Nauthiz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "nautiz")
            runeName.contains("Isa", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "isa")
            runeName.contains("Jera", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "jera")
            runeName.contains("Eihwaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "eiwaz")
            runeName.contains("Perthro", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "perth")
            runeName.contains("Teiwaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "tir")
            runeName.contains("Tiwaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "tir")
            runeName.contains("Sowilo", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "sowilo")
            runeName.contains("Algiz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "teiwaz")
            runeName.contains("Ehwaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "ewaz")
            runeName.contains("Mannaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "mannaz")
            runeName.contains("Laguz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "laguz")
            runeName.contains("Ingwaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "inguz")
            runeName.contains("Inguz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "inguz")
            runeName.contains("Othila", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "othila")
            runeName.contains("Othala", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "othila")
            runeName.contains("Dagaz", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "dagaz")
            runeName.contains("Cweorth", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "cweorth")
            // The short names "Sol", "Gar", "Os" and "Ear" match inside many longer words, so they
            // sit near the end, where any longer name in the piece has already had its chance to
            // match.
            runeName.contains("Sol", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "icelandic_sol")
            runeName.contains("Gar", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "gar")
            runeName.contains("Os", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "os")
            runeName.contains("Madr", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "madr")
            runeName.contains("Plastur", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "plastur")
            runeName.contains("Ear", ignoreCase = true) -> FormulaBuilderHelper.nameToRes(context, "ear")
            else -> null
        }

        // The id is found with a second chain of the same substring tests, so a name added to one
        // chain must also be added to the other with matching precedence.
        if (runeRes != null) {
            val runeId = when {
                runeName.contains("Fehu", ignoreCase = true) -> 1
                runeName.contains("Uruz", ignoreCase = true) -> 2
                runeName.contains("Thurisaz", ignoreCase = true) -> 3
                runeName.contains("Ansuz", ignoreCase = true) -> 4
                runeName.contains("Anzus", ignoreCase = true) -> 4
                runeName.contains("Raidho", ignoreCase = true) -> 5
                runeName.contains("Berkano", ignoreCase = true) -> 18
                runeName.contains("Berkana", ignoreCase = true) -> 18
                runeName.contains("Kenaz", ignoreCase = true) -> 6
                runeName.contains("Kano", ignoreCase = true) -> 6
                runeName.contains("Gebo", ignoreCase = true) -> 7
                runeName.contains("Wunjo", ignoreCase = true) -> 8
                runeName.contains("Hagalaz", ignoreCase = true) -> 9
                runeName.contains("Hagala", ignoreCase = true) -> 9
                runeName.contains("Nauthiz", ignoreCase = true) -> 10
                runeName.contains("Isa", ignoreCase = true) -> 11
                runeName.contains("Jera", ignoreCase = true) -> 12
                runeName.contains("Eihwaz", ignoreCase = true) -> 13
                runeName.contains("Perthro", ignoreCase = true) -> 14
                runeName.contains("Teiwaz", ignoreCase = true) -> 17
                runeName.contains("Tiwaz", ignoreCase = true) -> 17
                runeName.contains("Sowilo", ignoreCase = true) -> 16
                runeName.contains("Algiz", ignoreCase = true) -> 15
                runeName.contains("Ehwaz", ignoreCase = true) -> 19
                runeName.contains("Mannaz", ignoreCase = true) -> 20
                runeName.contains("Laguz", ignoreCase = true) -> 21
                runeName.contains("Ingwaz", ignoreCase = true) -> 22
                runeName.contains("Inguz", ignoreCase = true) -> 22
                runeName.contains("Othila", ignoreCase = true) -> 24
                runeName.contains("Othala", ignoreCase = true) -> 24
                runeName.contains("Dagaz", ignoreCase = true) -> 23
                // Here "Sol" is tested before "Cweorth", while the resource chain tests "Cweorth"
                // first. A piece containing both names would therefore get its resource and its id
                // from different branches.
                runeName.contains("Sol", ignoreCase = true) -> -2
                runeName.contains("Gar", ignoreCase = true) -> -3
                runeName.contains("Cweorth", ignoreCase = true) -> -4
                runeName.contains("Os", ignoreCase = true) -> -5
                runeName.contains("Madr", ignoreCase = true) -> -6
                runeName.contains("Plastur", ignoreCase = true) -> -7
                runeName.contains("Ear", ignoreCase = true) -> -8
                else -> -1
            }

            // Both flags look at the whole piece, so "Fehu rev." gives isReversed true and
            // isMirrored false. "mirr" matches any word that begins with those letters.
            val isMirrored = runeName.contains("mirr", ignoreCase = true)
            val isReversed = runeName.contains("reversed", ignoreCase = true) ||
                    runeName.contains("rev.", ignoreCase = true)
            return BRSingleRuneModel(runeRes, runeId, isMirrored, isReversed)
        }
        return null
    }

}
