/*
 * Handles a popular-people reply for PopularPeopleFragment. The people go into peopleAdapter, the
 * footer is completed or ended, and currentPage advances. A failure only marks the footer as
 * failed.
 */
package com.google.android.orionstream.fragment.stream

import base.AppHolder
import com.facebook.appevents.ListHelper
import com.google.android.orionstream.aws.AwsConfig
import com.google.android.orionstream.aws.UserRole
import com.google.android.orionstream.bean.PopularPeople
import com.google.android.orionstream.http.HttpListener

// A page of popular people for the other people list version, shown as ListCallback case 2 shows it: CPC users
// get the people a screenful at a time with ad rows; a further page (reload) is added to the list
class PeoplePageCallback(val fragment: PopularPeopleFragment, val reload: Boolean) : HttpListener<PopularPeople> {
    override fun onSuccess(data: PopularPeople?) {
        val adapter = fragment.peopleAdapter ?: return
        // A null reply or null results is treated as an empty page.
        var people: List<Any> = data?.results ?: ArrayList()
        if (UserRole.isCPCUser()) {
            var shown: List<Any> = fragment.peopleList
            fragment.peopleList.addAll(people)
            // For example, with pageSize 12, 5 buffered and 10 received, the total of 15 reaches
            // 12. The first 12 are shown and 3 stay in peopleList for the next call. removeAll
            // also drops any later entries equal to shown ones.
            if (fragment.peopleList.size >= fragment.pageSize) {
                shown = fragment.peopleList.slice(0 until fragment.pageSize)
                fragment.peopleList.removeAll(shown.toSet())
            }
            people = ListHelper.castWithAdSlots(AppHolder.spanCount, AwsConfig.setting.visibleRows, shown)
        }
        if (reload) adapter.addData(people) else adapter.setList(people)
        // For CPC users the count is taken after castWithAdSlots, so it covers everything that
        // call returned, not just people.
        if (people.size < fragment.pageSize) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        fragment.currentPage++
    }

    override fun onFailed(code: Int, message: String?, e: Throwable?) {
        fragment.peopleAdapter?.loadMoreModule?.loadMoreFail()
    }
}
