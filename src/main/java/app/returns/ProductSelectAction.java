/*
 * No-argument callback that passes a chosen product to onSelect. Kinds 0 and 1 both send the
 * item's product id boxed as ProductId, and any other kind sends the whole ProductItem. It always
 * returns Unit.INSTANCE.
 */
package app.returns;

import app.orderdetail.ProductItem;

import com.evvolio.android.data.model.ProductId;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class ProductSelectAction implements Function0 {
   /**
    * Only the values 0 and 1 differ from the default branch, and those two behave identically.
    */
   public final int kind;
   public final Function1 onSelect;
   public final ProductItem o;

   public ProductSelectAction(Function1 onSelect, ProductItem o, int kind) {
      this.kind = kind;
      this.onSelect = onSelect;
      this.o = o;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            this.onSelect.invoke(ProductId.box_impl(this.o.getProductId()));
            return Unit.INSTANCE;
         case 1:
            this.onSelect.invoke(ProductId.box_impl(this.o.getProductId()));
            return Unit.INSTANCE;
         default:
            this.onSelect.invoke(this.o);
            return Unit.INSTANCE;
      }
   }
}
