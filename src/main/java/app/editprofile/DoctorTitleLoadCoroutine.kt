/*
 * Loads doctor title names from the local repository and hands them back through a Ref holder that
 * the caller reads afterwards.
 */
package app.editprofile

import app.data.local.LocalDataRepository
import kotlin.jvm.internal.Ref

suspend fun doctorTitleLoadCoroutine(
    titleList: Ref.ObjectRef<ArrayList<String>>,
    localDataRepository: LocalDataRepository
) {
    val allTitles = localDataRepository.getAllDoctorTitleName()
    val titles = allTitles as ArrayList<String>
    titleList.element = titles
}
