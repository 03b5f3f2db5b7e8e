/*
 * Binds one VisitingMethod list item to an icon, a title, a description and a container background
 * that depends on selection, and passes a click on the container to
 * ConsultationPaymentViewModel.selectConsultationType. Setters record dirty bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes a copy of those bits,
 * clears them, and refreshes only the views they cover. The constructor ends with invalidateAll,
 * so the first pass is a full bind, and only a full bind attaches the click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.callbacks.ClickListener;
import app.consultation.data.LocalizationResource;
import app.consultation.data.VisitingMethod;
import app.resources2.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;

import com.alsatix.doctime.purchase.ui.consultation.ConsultationPaymentViewModel;

public final class ConsultationTypeItemBinding extends ItemConsultationTypeBinding implements ClickListener.ClickCallback {

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
        flag 3 (0x8L): item.isSelected() false
        flag 4 (0x10L): item.isSelected() true
    flag mapping end*/
    public long mDirtyFlags = -1L;
    /**
     * Root view from binding slot 0; its background shows the selection state and it receives the
     * click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView tvDescription;
    /**
     * Created once with this binding as its ClickCallback and source id 1, then attached during a
     * full rebind.
     */
    public final app.callbacks.ClickListener mCallback;

    /**
     * mapBindings fills four slots, the root plus three bound views, from the layout's binding
     * tags; no includes and no id-only views are listed.
     */
    public ConsultationTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * The layout fixes the slot order: 0 container, 1 image, 2 title text, 3 description text.
     */
    private ConsultationTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each tag removes the binding tag that mapBindings used to locate the view.
        this.imageView.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.tvDescription = (android.widget.TextView) bindings[3];
        this.tvDescription.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.callbacks.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x4 alone reaches every branch of executeBindings
                // because it lies inside both the 0x5 and the 0x7 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable VisitingMethod Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, and property id 6 is the id that setVariable accepts for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConsultationPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value of the wrong type fails the cast
        // with ClassCastException.
        if (6 == variableId) {
            setItem((VisitingMethod) variable);
        } else if (19 == variableId) {
            setViewModel((ConsultationPaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observable fields (count 0 is passed to super), so no change
        // can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitingMethod item = this.mItem;
        ConsultationPaymentViewModel viewModel = this.mViewModel;
        int itemIcon = 0;
        int itemTitleTextResourceId = 0;
        boolean itemIsSelected = false;
        int itemDescriptionTextResourceId = 0;
        LocalizationResource itemDescription = null;
        Drawable itemBackground = null;
        java.lang.String itemDescriptionTextResource = null;
        LocalizationResource itemTitle = null;
        java.lang.String itemTitleTextResource = null;

        // Title and description are read whenever any bit is set, because the viewModel is also an
        // input of bindDynamicText.
        if ((dirtyFlags & 0x7L) != 0) {


            // Icon and background depend only on the item, so a change to the viewModel alone
            // (0x2) skips them.
            if ((dirtyFlags & 0x5L) != 0) {



                    // With a null item the icon stays 0 and isSelected stays false, so the
                    // background falls back to bg_r6_solid.
                    if (item != null) {
                        // read item.isSelected()
                        itemIsSelected = item.isSelected();
                        // read item.getIcon()
                        itemIcon = item.getIcon();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read item.isSelected() ? @drawable/bg_r4_eaf1fe : @drawable/bg_r6_solid
                    itemBackground = AppCompatResources.getDrawable(container.getContext(), ((itemIsSelected) ? (DrawableIds.bg_r4_eaf1fe) : (DrawableIds.bg_r6_solid)));
            }


                // A null item, title or description leaves that text null and its resource id 0,
                // and bindDynamicText still receives those defaults.
                if (item != null) {
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
                if (itemDescription != null) {
                    // read item.getDescription().getTextResource()
                    itemDescriptionTextResource = itemDescription.getTextResource();
                    // read item.getDescription().getTextResourceId()
                    itemDescriptionTextResourceId = itemDescription.getTextResourceId();
                }
                if (itemTitle != null) {
                    // read item.getTitle().getTextResource()
                    itemTitleTextResource = itemTitle.getTextResource();
                    // read item.getTitle().getTextResourceId()
                    itemTitleTextResourceId = itemTitle.getTextResourceId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.binding.BindingAdaptersKt.setImage(this.imageView, itemIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, itemBackground);
        }
        // The listener is attached only on a full rebind, because mCallback never changes after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.BindingAdaptersKt.bindDynamicText(this.tvDescription, itemDescriptionTextResource, itemDescriptionTextResourceId, null, viewModel);
            app.binding.BindingAdaptersKt.bindDynamicText(this.textView, itemTitleTextResource, itemTitleTextResourceId, null, viewModel);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads item and viewModel at click time, so the latest values set are used. Nothing
        // happens unless both are non-null, and sourceId is not consulted.
        VisitingMethod item = this.mItem;
        ConsultationPaymentViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                viewModel.selectConsultationType(item.getType());
            }
        }
    }
}
