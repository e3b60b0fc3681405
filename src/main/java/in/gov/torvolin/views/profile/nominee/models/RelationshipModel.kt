package `in`.gov.torvolin.views.profile.nominee.models

/** One relation a nominee can have to the user (for the relation picker). */
data class RelationshipModel(val relation: String = "")
