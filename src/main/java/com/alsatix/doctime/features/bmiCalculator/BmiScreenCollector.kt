/*
 * Suspends while collecting bmiCurrentScreen, handing each screen value to a BmiScreenEmitter.
 */
package com.alsatix.doctime.features.bmiCalculator

class BmiScreenCollector(private val model: BmiCalculatorViewModel) {
    suspend fun collect() {
        model.bmiCurrentScreen.collect(BmiScreenEmitter(model))
    }
}
