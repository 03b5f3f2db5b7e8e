/*
 * Groups the four payment method values in one enum, NONE among them.
 */
package app.ecommerce.ui

object PaymentOptions {

    enum class PaymentMethod {
        NONE, BKASH, COD, SSL
    }
}
