package `in`.gov.torvolin.views.abha.fragments
