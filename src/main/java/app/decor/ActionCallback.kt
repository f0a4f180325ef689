package app.decor

interface ActionCallback {

    fun run()

}
