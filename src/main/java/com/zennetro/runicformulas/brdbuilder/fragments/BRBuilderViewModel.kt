package com.zennetro.runicformulas.brdbuilder.fragments

import androidx.lifecycle.ViewModel
import com.zennetro.runicformulas.brdbuilder.create.lib.BRPlacedRune

/** The runes of the bindrune being designed, shared by its screens. */
class BRBuilderViewModel : ViewModel() {
    /**
     * Scoped to the activity, so every builder screen edits this same list and it survives
     * rotation.
     */
    val runes = mutableListOf<BRPlacedRune>()
}
