package app.support

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.govtdocs.model.GovtDocs

/** An issued document paired with the government-documents entry it belongs to (ActionReceiver kind 7). */
class GovtHubItem(@JvmField val govtDoc: GovtDocs, @JvmField val doc: IssuedDocModel)
