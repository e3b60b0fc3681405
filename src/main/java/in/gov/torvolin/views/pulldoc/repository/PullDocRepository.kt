/*
 * Wraps an ApiHelper for pull-document network access and declares no members.
 */
package `in`.gov.torvolin.views.pulldoc.repository

import `in`.gov.torvolin.network.ApiHelper

class PullDocRepository(private val apiHelper: ApiHelper) {

}
