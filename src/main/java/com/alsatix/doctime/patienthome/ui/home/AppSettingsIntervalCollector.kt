/*
 * Copies the slider interval from each emitted settings value into the view model's
 * appSettingsInterval as a Long; null settings or a null interval leave it unchanged.
 */
package com.alsatix.doctime.patienthome.ui.home

import com.alsatix.doctime.models.fields.AppSettings
import kotlinx.coroutines.flow.FlowCollector

class AppSettingsIntervalCollector(private val model: SimpleHomeViewModel) : FlowCollector<AppSettings?> {

    override suspend fun emit(value: AppSettings?) {
        value?.sliderIntervalTimeInSeconds?.let { model.appSettingsInterval.value = it.toLong() }
    }
}
