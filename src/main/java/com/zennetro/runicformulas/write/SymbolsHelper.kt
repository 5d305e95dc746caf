/*
 * Converts text to rune strings and back using fixed lookup tables, one set for Latin letters and
 * one for Cyrillic. Writing always runs the Latin pass first and then the Cyrillic pass on its
 * output. Runes made by the first pass are not keys in the Cyrillic table, so they pass through
 * untouched, and any character neither table knows is kept as it is. Reading picks one table
 * according to LanguageHelper's language check, turns the two separator characters into spaces and
 * maps each rune back through a when lookup. The tables are not one-to-one, so a round trip can
 * change letters.
 */
package com.zennetro.runicformulas.write

import com.zennetro.runicformulas.Utils.LanguageHelper
import java.util.Locale

object SymbolsHelper {

    /**
     * Because each pass keeps characters it does not know, mixed Latin and Cyrillic input has both
     * alphabets converted; spaces become spaceSymbol during the first pass.
     */
    fun convertToRunes(string: String, spaceSymbol: String): String {
        // convert english or russian letters
        return convertStringToRunesRU(convertStringToRunes(string, spaceSymbol), spaceSymbol)
    }

    fun convertFromRunes(string: String): String {
        // the russian reading for russian-type languages, else the english one
        if (LanguageHelper.isRussianTypeLanguage()) return convertRunesToTextRU(string)
        return convertRunesToText(string)
    }

    fun convertStringToRunes(string: String, spaceSymbol: String): String {
        val stringBuilder = StringBuilder()

        // Digraphs are replaced before the per-character loop so "ng" and "th" become single runes
        // rather than two; "ji" maps through the else branch to itself, so it passes through
        // unchanged. The root locale keeps "I" as "i" whatever the device language.
        val latinFormula = string
            .lowercase(Locale.ROOT)
            .replace("ng", getRuneByLetter("ng"))
            .replace("th", getRuneByLetter("th"))
            .replace("ji", getRuneByLetter("ji"))

        // Example: "Thing" with "+" becomes the th rune, "i" and the ng rune after the
        // replacements. The loop turns "i" into its rune and returns the two ready-made runes
        // unchanged through the else branch, giving three symbols in all.
        for (i in 0 until latinFormula.length) {
            val letter = latinFormula[i].toString()
            if (letter == " ") {
                stringBuilder.append(spaceSymbol)
            } else
                stringBuilder.append(getRuneByLetter(letter))
        }
        return stringBuilder.toString()
    }

    fun convertStringToRunesRU(string: String, spaceSymbol: String): String {
        val stringBuilder = StringBuilder()

        // Lowercasing here follows the device locale rather than the root locale used by the Latin
        // pass, so the case mapping can depend on the device language.
        val russianFormula = string.lowercase(Locale.getDefault())

        for (i in 0 until russianFormula.length) {
            val letter = russianFormula[i].toString()
            if (letter == " ") {
                stringBuilder.append(spaceSymbol)
            } else
                stringBuilder.append(getRuneByLetterRU(letter))
        }
        return stringBuilder.toString()
    }

    /**
     * Several letters share a rune: c and k give the same rune (which is also the first rune of
     * q), v and w give one rune, and j and y give one. Decoding therefore gives back c, w and j
     * for these. q and x each expand to two runes.
     */
    private fun getRuneByLetter(letter: String): String {
        return when (letter) {
            "a" -> "\u16A8"
            "b" -> "\u16D2"
            "c" -> "\u16B2"
            "d" -> "\u16DE"
            "e" -> "\u16D6"
            "f" -> "\u16A0"
            "g" -> "\u16B7"
            "h" -> "\u16BA"
            "i" -> "\u16C1"
            "j" -> "\u16C3"
            "k" -> "\u16B2"
            "l" -> "\u16DA"
            "m" -> "\u16D7"
            "n" -> "\u16BE"
            "o" -> "\u16DF"
            "p" -> "\u16C8"
            "q" -> "\u16B2" + "\u16B9"
            "r" -> "\u16B1"
            "s" -> "\u16CB"
            "t" -> "\u16CF"
            "u" -> "\u16A2"
            "v" -> "\u16B9"
            "w" -> "\u16B9"
            "x" -> "\u16B2" + "\u16CB"
            "y" -> "\u16C3"
            "z" -> "\u16C9"
            "ng" -> "\u16DD"
            "th" -> "\u16A6"
            else -> letter
        }
    }

    /**
     * This is the inverse table for the Latin reading. convertRunesToText calls it one character
     * at a time, after handling the multi-rune sequences itself.
     */
    private fun getLetterBySymbol(symbol: String): String {
        return when (symbol) {
            "\u16A0" -> "f"
            "\u16A2" -> "u"
            "\u16A6" -> "th"
            "\u16A8" -> "a"
            "\u16B1" -> "r"
            "\u16B2" -> "c"
            "\u16B7" -> "g"
            "\u16B9" -> "w"
            "\u16BA" -> "h"
            "\u16BE" -> "n"
            "\u16C1" -> "i"
            "\u16C3" -> "j"
            "\u16C7" -> "ji"
            "\u16C8" -> "p"
            "\u16C9" -> "z"
            "\u16CB" -> "s"
            "\u16CF" -> "t"
            "\u16D2" -> "b"
            "\u16D6" -> "e"
            "\u16D7" -> "m"
            "\u16DA" -> "l"
            "\u16DD" -> "ng"
            "\u16DE" -> "d"
            "\u16DF" -> "o"
            "\u16B2\u16B9" -> "q"
            "\u16B2\u16CB" -> "x"
            else -> symbol
        }
    }

    /**
     * Two letters map to the empty string and vanish from the output. Several pairs of letters
     * share one rune, so the reverse table can give back only one letter of each pair.
     */
    private fun getRuneByLetterRU(letter: String): String {
        return when (letter) {
            "\u0430" -> "\u16A8"
            "б" -> "\u16D2"
            "в" -> "\u16B9"
            "г" -> "\u16B7"
            "д" -> "\u16A6"
            "е" -> "\u16C7"
            "ж" -> "\u16D6"
            "з" -> "\u16C9"
            "и" -> "\u16C1"
            "\u0451" -> "\u16C7"
            "к" -> "\u16B2"
            "л" -> "\u16DA"
            "м" -> "\u16D7"
            "н" -> "\u16BE"
            "о" -> "\u16DF"
            "п" -> "\u16C8"
            "р" -> "\u16B1"
            "с" -> "\u16CB"
            "т" -> "\u16CF"
            "у" -> "\u16A2"
            "ф" -> "\u16A0"
            "х" -> "\u16BA"
            "ц" -> "\u16DD"
            "ч" -> "\u16DD"
            "ш" -> "\u16DE"
            "щ" -> "\u16DE"
            "ъ" -> ""
            "ы" -> "\u16C1"
            "ь" -> ""
            "э" -> "\u16C7"
            "ю" -> "\u16A2"
            "я" -> "\u16C3"
            "\u0439" -> "\u16C1"
            else -> letter
        }
    }

    /**
     * Each rune maps to a single letter, so letters that share a rune in getRuneByLetterRU all
     * read back as the same one. Runes not in the table, and Latin text, are kept unchanged.
     */
    private fun getLetterByRuneRU(letter: String): String {
        return when (letter) {
            "\u16A0" -> "ф"
            "\u16A2" -> "у"
            "\u16A6" -> "д"
            "\u16A8" -> "\u0430"
            "\u16B1" -> "р"
            "\u16B2" -> "к"
            "\u16B7" -> "г"
            "\u16B9" -> "в"
            "\u16BA" -> "х"
            "\u16BE" -> "н"
            "\u16C1" -> "и"
            "\u16C3" -> "я"
            "\u16C7" -> "е"
            "\u16C8" -> "п"
            "\u16C9" -> "з"
            "\u16CB" -> "с"
            "\u16CF" -> "т"
            "\u16D2" -> "б"
            "\u16D6" -> "ж"
            "\u16D7" -> "м"
            "\u16DA" -> "л"
            "\u16DD" -> "ч"
            "\u16DE" -> "ш"
            "\u16DF" -> "о"
            else -> letter
        }
    }

    fun convertRunesToText(string: String): String {
        // The two-rune pairs are replaced first so that their runes are not read one by one. The
        // pair for x is matched before the others, and any c rune directly followed by the w rune
        // reads as q. The Latin strings produced here pass through the loop below unchanged.
        val replacedString = string
            .replace("\u16B2" + "\u16CB", "x")
            .replace("\u16A6", "th")
            .replace("\u16DD", "ng")
            .replace("\u16B2" + "\u16B9", "q")
            .replace("\u16C7", "ji")

        val stringBuilder = StringBuilder()
        for (i in 0 until replacedString.length) {
            val charAt = replacedString[i]
            // Both separator characters checked here become a single space; every other character
            // goes through the inverse table.
            if (charAt.toString() != "\u16EB" && charAt.toString() != "\u16EC") {
                stringBuilder.append(getLetterBySymbol(charAt.toString()))
            } else {
                stringBuilder.append(" ")
            }
        }

        return stringBuilder.toString()
    }

    fun convertRunesToTextRU(string: String): String {
        val stringBuilder = StringBuilder()

        // There is no digraph step here: each character maps on its own, with the same separator
        // handling as convertRunesToText.
        for (i in 0 until string.length) {
            val charAt = string[i]
            if (charAt.toString() != "\u16EB" && charAt.toString() != "\u16EC") {
                stringBuilder.append(getLetterByRuneRU(charAt.toString()))
            } else {
                stringBuilder.append(" ")
            }
        }

        return stringBuilder.toString()
    }
}
