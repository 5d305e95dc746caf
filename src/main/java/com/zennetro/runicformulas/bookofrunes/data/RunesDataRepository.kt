/*
 * Turns one rune's database row into the ordered list of presentation items for a rune screen. One
 * repository instance is shared through getInstance, and it keeps a RunesDatabase built from the
 * application context. getRuneData adds items in a fixed order: image, pronunciation, keywords,
 * poem, description, short name, a grouped Parts entry and, when requested, the formula and
 * bindrune examples. The companion also maps description parts to localized titles.
 */
package com.zennetro.runicformulas.bookofrunes.data

import android.content.Context
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.Utils.RunesHelper
import com.zennetro.runicformulas.bookofrunes.model.RuneDescriptionPart
import com.zennetro.runicformulas.bookofrunes.model.RunePoem
import com.zennetro.runicformulas.bookofrunes.model.RunePresentationModel

class RunesDataRepository private constructor(context: Context) {
    private val db = RunesDatabase(context)

    /** Returns an empty list when the rune is not found in the database */
    fun getRuneData(runeId: Int, withExamples: Boolean = true): List<RunePresentationModel> {
        val runeDataModel = db.getRuneData(runeId) ?: return emptyList()
        val listUIPresentation = mutableListOf<RunePresentationModel>()
        // Passes runeId - 1, so rune 1 is looked up at 0.
        val runeRes: Int = RunesHelper.getRuneRes(runeId - 1)
        val mayLookLike = getMayLookLike(runeId)
        listUIPresentation.add(RunePresentationModel.Image(runeRes, mayLookLike))
        listUIPresentation.add(RunePresentationModel.Pronounce(runeId))
        listUIPresentation.add(RunePresentationModel.Keywords(runeDataModel.keywords))
        // The Norwegian poem is preferred, and when it is null the Anglo-Saxon poem must be
        // present or the !! throws a NullPointerException.
        val runePoem = if (runeDataModel.norwegianPoem != null) {
            RunePoem.Norwegian(runeDataModel.norwegianPoem)
        } else {
            RunePoem.AngloSaxon(runeDataModel.angloSaxonPoem!!)
        }
        listUIPresentation.add(RunePresentationModel.Poem(runePoem))
        listUIPresentation.add(
            RunePresentationModel.Description(
                description = runeDataModel.description,
                angloSaxonPoem = if (runeDataModel.norwegianPoem != null) {
                    // The Anglo-Saxon poem goes into the description only when the Norwegian one
                    // is shown as the poem, so it never appears twice.
                    runeDataModel.angloSaxonPoem
                } else null
            )
        )
        listUIPresentation.add(
            RunePresentationModel.Short(
                name = runeDataModel.name,
                alternativeTranslations = runeDataModel.short
            )
        )
        // Gemstone and tree are wrapped in single-element lists, while the other four parts take
        // the model values as they are.
        listUIPresentation.add(
            RunePresentationModel.Parts(
                listOf(
                    RunePresentationModel.Gemstone(listOf(runeDataModel.gemstone)),
                    RunePresentationModel.Tree(listOf(runeDataModel.tree)),
                    RunePresentationModel.Elements(runeDataModel.element),
                    RunePresentationModel.Polarity(runeDataModel.polarity),
                    RunePresentationModel.Deity(runeDataModel.deity),
                    RunePresentationModel.Astro(runeDataModel.astro),
                )
            )
        )
        // Callers pass false to get the list without the two trailing example items.
        if (withExamples) {
            listUIPresentation.add(RunePresentationModel.FormulasExample(runeDataModel.name))
            listUIPresentation.add(RunePresentationModel.BindrunesExample(runeDataModel.name))
        }
        return listUIPresentation
    }

    /**
     * Only runes 2, 16 and 22 have an alternative look-alike drawable; every other id gives null.
     */
    private fun getMayLookLike(runeId: Int): Int? {
        return when (runeId) {
            2 -> R.drawable.uruz_v
            16 -> R.drawable.sowilo_v
            22 -> R.drawable.ingwaz_v
            else -> null
        }
    }

    companion object {
        /**
         * Access goes through the synchronized block, so concurrent first calls still create only
         * one repository.
         */
        private var instance: RunesDataRepository? = null
        fun getInstance(context: Context): RunesDataRepository {
            synchronized(this) {
                if (instance == null) {
                    // The application context is stored instead of the caller's context, so the
                    // singleton does not keep an Activity alive.
                    instance = RunesDataRepository(context.applicationContext)
                }
                return instance!!
            }
        }

        /**
         * Any RuneDescriptionPart not matched below gets an empty title.
         */
        fun getDescriptionPartTitleByModel(context: Context, model: RuneDescriptionPart) =
            when (model) {
                is RunePresentationModel.Gemstone -> context.getString(R.string.r_desc_gemstone)
                is RunePresentationModel.Elements -> context.getString(R.string.r_desc_element)
                is RunePresentationModel.Astro -> context.getString(R.string.r_desc_astro)
                is RunePresentationModel.Deity -> context.getString(R.string.r_desc_deity)
                is RunePresentationModel.Polarity -> context.getString(R.string.r_desc_polarity)
                is RunePresentationModel.Tree -> context.getString(R.string.r_desc_tree)
                else -> ""
            }
    }
}
