/*
 * Declares an empty fragment with no layout or behavior of its own.
 */
package com.zennetro.runicformulas.bindrunes.fragments

import androidx.fragment.app.Fragment

class BindruneFragment : Fragment() {
}
