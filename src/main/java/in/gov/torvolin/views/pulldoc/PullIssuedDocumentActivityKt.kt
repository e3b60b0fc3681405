package `in`.gov.torvolin.views.pulldoc
