package app.patient.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ReceiveCallFragment.ringtoneTimeout(){
    // 40000 ms = 40 seconds.
    delay(40000)
    withContext(Dispatchers.Main){
        stopRingtone()
        // Ringtone stops even when detached; parentFragmentManager throws if the fragment isn't
        // attached.
        if(isAdded){
            if(parentFragmentManager.isStateSaved){
                // back stack cannot be changed after state is saved; pop later
                popOnRestore = true
            }else{
                parentFragmentManager.popBackStack()
            }
        }
    }
}
