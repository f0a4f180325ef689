/*
 * Shows a list of Login items in rows. onCreateViewHolder inflates one BaseLoginItemBinding per
 * row, and onBindViewHolder runs the base class's binding, then takes the Login at that position
 * and hands it to the holder to set on the binding.
 */
package db

import android.view.ViewGroup
import me.id.wallet.data.model.Login
import me.id.wallet.ui.common.BindingViewHolder
import app.databinding.BaseLoginItemBinding
import app.adapter.BaseListAdapter
import android.view.LayoutInflater

class LoginAdapter : BaseListAdapter<Login, LoginAdapter.LoginViewHolder>() {
  inner class LoginViewHolder(
      viewBinding: BaseLoginItemBinding
  ) : BindingViewHolder<BaseLoginItemBinding>(viewBinding) {
    fun bind(login: Login) {
      binding.setLogin(login)
    }
  }

  override fun onBindViewHolder(holder: LoginViewHolder, position: Int) {
    super.onBindViewHolder(holder, position)
    val login = getItem(position)
    holder.bind(login)
  }

  /**
   * Passing false means the row is not attached to parent here, and parent only supplies layout
   * parameters.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoginViewHolder =
      LoginViewHolder(BaseLoginItemBinding.inflate(
          LayoutInflater.from(parent.context),
          parent, false
      ))
}
