/*
 * A quote with its source and the id of its stanza, usable as a main-screen item.
 */
package com.zennetro.runicformulas.quotes.model

import com.zennetro.runicformulas.start.model.MainScreenModel

data class QuoteModel(val id: Int, val quote: String, val from: String, val stanzaId: Int) : MainScreenModel
