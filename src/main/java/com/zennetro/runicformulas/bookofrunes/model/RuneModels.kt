/*
 * Data types for the book of runes: one database row per rune, the two kinds of rune poem, and the
 * sealed set of sections a rune page is built from. Sections that carry only a list of values also
 * implement RuneDescriptionPart, so they can be grouped into one Parts section and shown by the
 * same list code.
 */
package com.zennetro.runicformulas.bookofrunes.model

/** One row of the runes database. */
data class RuneDataModel(
    val name: String,
    val description: String,
    val keywords: List<String>,
    val short: List<String>,
    val gemstone: String,
    val element: List<String>,
    val polarity: List<String>,
    val deity: List<String>,
    val tree: String,
    val norwegianPoem: String?,
    val angloSaxonPoem: String?,
    val astro: List<String>,
)

/**
 * Sealed so that code receiving a poem can tell its kind by type; both kinds hold only the raw
 * text.
 */
sealed class RunePoem(val text: String) {
    class Norwegian(text: String) : RunePoem(text)
    class AngloSaxon(text: String) : RunePoem(text)
}

/** A titled list of values on the rune page. */
interface RuneDescriptionPart {
    /**
     * Each value is shown as one chip; blank values are dropped when shown, and a part whose
     * values are all blank is left out.
     */
    val list: List<String>
}

/** The sections of the rune page, in the order they are shown. */
sealed class RunePresentationModel {
    /**
     * runeRes and mayLookLike are drawable resource ids; a null mayLookLike hides the look-alike
     * image.
     */
    data class Image(val runeRes: Int, val mayLookLike: Int?) : RunePresentationModel()
    data class Pronounce(val runeId: Int) : RunePresentationModel()
    data class Keywords(val list: List<String>) : RunePresentationModel()
    data class Poem(val poem: RunePoem) : RunePresentationModel()
    data class Description(val description: String, val angloSaxonPoem: String?) : RunePresentationModel()
    data class Short(val name: String, val alternativeTranslations: List<String>) : RunePresentationModel()
    /**
     * Groups the list-valued sections so they are shown together as one nested list.
     */
    data class Parts(val list: List<RuneDescriptionPart>) : RunePresentationModel()
    data class Gemstone(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class Tree(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class Elements(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class Polarity(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class Deity(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class Astro(override val list: List<String>) : RunePresentationModel(), RuneDescriptionPart
    data class FormulasExample(val name: String) : RunePresentationModel()
    data class BindrunesExample(val name: String) : RunePresentationModel()
}
