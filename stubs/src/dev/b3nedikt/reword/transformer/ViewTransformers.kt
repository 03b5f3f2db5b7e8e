// Stand-in for the Reword library (not served): the built-in transformers for the common text-bearing views.
package dev.b3nedikt.reword.transformer

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout

private fun View.text(attrs: Map<String, Int>, vararg names: String): CharSequence? =
    names.firstNotNullOfOrNull { attrs[it] }?.let { resources.getText(it) }

/** Copies the titles of a freshly inflated menu resource onto the items with the same ids. */
private fun Menu.updateTitles(view: View, attrs: Map<String, Int>) {
    val menuRes = attrs["menu"] ?: attrs["app:menu"] ?: return
    val fresh = MenuBuilder(view.context)
    MenuInflater(view.context).inflate(menuRes, fresh)
    for (i in 0 until fresh.size()) {
        val item = fresh.getItem(i)
        findItem(item.itemId)?.title = item.title
    }
}

object TextViewViewTransformer : ViewTransformer<TextView> {
    override val viewType = TextView::class.java
    override val supportedAttributes = setOf("text", "android:text", "hint", "android:hint")
    override fun TextView.transform(attrs: Map<String, Int>) {
        text(attrs, "text", "android:text")?.let { text = it }
        text(attrs, "hint", "android:hint")?.let { hint = it }
    }
}

object ToolbarViewTransformer : ViewTransformer<android.widget.Toolbar> {
    override val viewType = android.widget.Toolbar::class.java
    override val supportedAttributes = setOf("title", "android:title", "subtitle", "android:subtitle")
    override fun android.widget.Toolbar.transform(attrs: Map<String, Int>) {
        text(attrs, "title", "android:title")?.let { title = it }
        text(attrs, "subtitle", "android:subtitle")?.let { subtitle = it }
    }
}

object SupportToolbarViewTransformer : ViewTransformer<androidx.appcompat.widget.Toolbar> {
    override val viewType = androidx.appcompat.widget.Toolbar::class.java
    override val supportedAttributes = setOf("title", "app:title", "subtitle", "app:subtitle")
    override fun androidx.appcompat.widget.Toolbar.transform(attrs: Map<String, Int>) {
        text(attrs, "title", "app:title")?.let { title = it }
        text(attrs, "subtitle", "app:subtitle")?.let { subtitle = it }
    }
}

object BottomNavigationViewViewTransformer : ViewTransformer<BottomNavigationView> {
    override val viewType = BottomNavigationView::class.java
    override val supportedAttributes = setOf("menu", "app:menu")
    override fun BottomNavigationView.transform(attrs: Map<String, Int>) {
        menu.updateTitles(this, attrs)
    }
}

object NavigationViewViewTransformer : ViewTransformer<NavigationView> {
    override val viewType = NavigationView::class.java
    override val supportedAttributes = setOf("menu", "app:menu")
    override fun NavigationView.transform(attrs: Map<String, Int>) {
        menu.updateTitles(this, attrs)
    }
}

object TextInputLayoutViewTransformer : ViewTransformer<TextInputLayout> {
    override val viewType = TextInputLayout::class.java
    override val supportedAttributes = setOf("hint", "android:hint", "helperText", "app:helperText")
    override fun TextInputLayout.transform(attrs: Map<String, Int>) {
        text(attrs, "hint", "android:hint")?.let { hint = it }
        text(attrs, "helperText", "app:helperText")?.let { helperText = it }
    }
}

object ViewViewTransformer : ViewTransformer<View> {
    override val viewType = View::class.java
    override val supportedAttributes = setOf("contentDescription", "android:contentDescription")
    override fun View.transform(attrs: Map<String, Int>) {
        text(attrs, "contentDescription", "android:contentDescription")?.let { contentDescription = it }
    }
}

object SwitchCompatViewTransformer : ViewTransformer<SwitchCompat> {
    override val viewType = SwitchCompat::class.java
    override val supportedAttributes = setOf("textOn", "android:textOn", "textOff", "android:textOff")
    override fun SwitchCompat.transform(attrs: Map<String, Int>) {
        text(attrs, "textOn", "android:textOn")?.let { textOn = it }
        text(attrs, "textOff", "android:textOff")?.let { textOff = it }
    }
}

object CollapsingToolbarLayoutViewTransformer : ViewTransformer<CollapsingToolbarLayout> {
    override val viewType = CollapsingToolbarLayout::class.java
    override val supportedAttributes = setOf("title", "app:title")
    override fun CollapsingToolbarLayout.transform(attrs: Map<String, Int>) {
        text(attrs, "title", "app:title")?.let { title = it }
    }
}

object SearchViewViewTransformer : ViewTransformer<SearchView> {
    override val viewType = SearchView::class.java
    override val supportedAttributes = setOf("queryHint", "app:queryHint")
    override fun SearchView.transform(attrs: Map<String, Int>) {
        text(attrs, "queryHint", "app:queryHint")?.let { queryHint = it }
    }
}
