/*
 * Shows the saved favorites in a list. Once the view exists, it wires the close button and the
 * recycler and forwards taps to the host activity. Favorites are then read from the repository on
 * a background dispatcher and handed to the adapter on the main thread. The adapter's databases
 * are closed when the fragment itself is destroyed.
 */
package com.zennetro.runicformulas.favorites.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zennetro.runicformulas.R
import com.zennetro.runicformulas.favorites.FavoritesActivity
import com.zennetro.runicformulas.favorites.repository.FavRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavoriteFragment : Fragment(R.layout.favorite_view) {
    /**
     * Built on first use from the hosting activity, so it must not be touched before attach; the
     * one adapter is kept across view re-creations.
     */
    private val favAdapter by lazy { FavAdapter(requireActivity()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.fav_close).setOnClickListener {
            activity?.finish()
        }

        view.findViewById<RecyclerView>(R.id.fav_recycler)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = favAdapter
        }

        // Because of the safe cast, taps do nothing when the host is not FavoritesActivity.
        favAdapter.onBindruneTap = { br ->
            (activity as? FavoritesActivity)?.openBindrune(br)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Favorites are loaded off the main thread, then handed to the adapter
            val data = withContext(Dispatchers.Default) {
                FavRepository.getAllFavorites(requireContext())
            }
            favAdapter.swapData(data)
        }
    }

    override fun onDestroy() {
        // Closed in onDestroy rather than onDestroyView, so the databases stay open while only the
        // view is rebuilt.
        favAdapter.closeDatabases()
        super.onDestroy()
    }
}
