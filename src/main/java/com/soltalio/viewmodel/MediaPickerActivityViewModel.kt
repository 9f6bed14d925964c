/*
 * Loads the device's images and videos, and the album names of each, from MediaStore into LiveData
 * holders, and merges each pair into one list for observers. loadMedia and loadAlbums start
 * coroutines that run the suspend query functions on Dispatchers.Default and post each result as a
 * LOADED FetchedData. On its first success, each load also registers a ContentObserver that
 * repeats that load when the store changes. The media and albums mediators emit only once both
 * halves of their pair have left NEW or LOADING, combining and sorting them. mediaAlbum carries
 * the last album filter into observer-triggered reloads, and onCleared unregisters each observer
 * that was registered.
 */
package com.soltalio.viewmodel

import android.app.Application
import android.content.ContentUris
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltalio.data.GalleryMedia
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaPickerActivityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Both lists start as empty NEW holders, so the merged media stream emits nothing until the
     * image and video queries have each posted once.
     */
    private val images = MutableLiveData<FetchedData<GalleryMedia>>(FetchedData())
    private val videos = MutableLiveData<FetchedData<GalleryMedia>>(FetchedData())

    /**
     * Album name lists follow the same rule: the merged album stream waits until both have posted.
     */
    private val imageAlbums = MutableLiveData<FetchedData<String>>(FetchedData())
    private val videoAlbums = MutableLiveData<FetchedData<String>>(FetchedData())

    /**
     * Each observer stays null until its first load completes; the null check in each load
     * function keeps it from being registered twice, and onCleared skips the ones still null.
     */
    private var imageContentObserver: ContentObserver? = null
    private var videoContentObserver: ContentObserver? = null
    private var imageAlbumContentObserver: ContentObserver? = null
    private var videoAlbumContentObserver: ContentObserver? = null
    /**
     * Written by loadMedia and read by the image and video observers, so a store change reloads
     * with the current filter; null means all albums.
     */
    private var mediaAlbum: String? = null

    /**
     * This class itself assigns only NEW and LOADED; the combiners treat NEW and LOADING alike as
     * not ready.
     */
    enum class DataState {
        NEW, LOADING, LOADED, ERROR
    }

    /**
     * Pairs a list with its load state; the defaults give an empty, NEW holder, which the
     * combiners also return to mean "not ready".
     */
    inner class FetchedData<T>(
            val data: List<T> = mutableListOf(),
            var state: DataState = DataState.NEW
    )

    private fun loadImages(album: String? = null) {
        viewModelScope.launch {
            val data = queryImages(album)
            // postValue hands the value to the main thread; if several posts land before it runs,
            // only the last is delivered.
            images.postValue(FetchedData(data, DataState.LOADED))

            // Registered only on the first successful load. Every later change notification
            // reloads with the album most recently passed to loadMedia.
            if (imageContentObserver == null) {
                // Handler() binds to the current thread's looper; after withContext returns, this
                // coroutine is back on viewModelScope's main dispatcher, so onChange runs on the
                // main thread.
                imageContentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        loadImages(mediaAlbum)
                    }
                }
                // Passing true for descendants makes a change to any single item URI under the
                // collection trigger a reload, not only changes to the collection URI itself.
                getApplication<Application>().contentResolver.registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        true,
                        imageContentObserver!!
                )
            }
        }
    }

    /**
     * Mirrors loadImages for the video collection, sharing the mediaAlbum filter on reloads.
     */
    private fun loadVideos(album: String? = null) {
        viewModelScope.launch {
            val data = queryVideos(album)
            videos.postValue(FetchedData(data, DataState.LOADED))

            if (videoContentObserver == null) {
                videoContentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        loadVideos(mediaAlbum)
                    }
                }
                getApplication<Application>().contentResolver.registerContentObserver(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        true,
                        videoContentObserver!!
                )
            }
        }
    }

    /**
     * Queries bucket names of all images with no filter. It watches the same URI as the image
     * observer, so one image change reloads both the image list and the album list.
     */
    private fun loadImageAlbums() {
        viewModelScope.launch {
            val albums = queryAlbums(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME)
            imageAlbums.postValue(FetchedData(albums, DataState.LOADED))

            if (imageAlbumContentObserver == null) {
                imageAlbumContentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        loadImageAlbums()
                    }
                }
                getApplication<Application>().contentResolver.registerContentObserver(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        true,
                        imageAlbumContentObserver!!
                )
            }
        }
    }

    /**
     * Same as loadImageAlbums for the video collection.
     */
    private fun loadVideoAlbums() {
        viewModelScope.launch {
            val albums = queryAlbums(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME)
            videoAlbums.postValue(FetchedData(albums, DataState.LOADED))

            if (videoAlbumContentObserver == null) {
                videoAlbumContentObserver = object : ContentObserver(Handler()) {
                    override fun onChange(selfChange: Boolean) {
                        loadVideoAlbums()
                    }
                }
                getApplication<Application>().contentResolver.registerContentObserver(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        true,
                        videoAlbumContentObserver!!
                )
            }
        }
    }

    fun clearMedia() {
        viewModelScope.launch {
            // Assigned directly on the main thread, so the media mediator emits an empty list at
            // once instead of waiting for a query.
            images.value = FetchedData(state = DataState.LOADED)
            videos.value = FetchedData(state = DataState.LOADED)
        }
    }

    /**
     * Each source callback gets the changed value and passes the other LiveData; a NEW result
     * means the other side is not ready and is dropped. Example: images posts while videos is
     * still NEW, so nothing is emitted; when videos posts, its callback sees images LOADED and
     * emits the merged list.
     */
    fun getMedia(): LiveData<FetchedData<GalleryMedia>> {
        val result = MediatorLiveData<FetchedData<GalleryMedia>>()
        result.addSource(videos) {
            val newValue = combineMediaData(it, images)
            if (newValue.state == DataState.LOADED) result.value = newValue
        }
        result.addSource(images) {
            val newValue = combineMediaData(it, videos)
            if (newValue.state == DataState.LOADED) result.value = newValue
        }
        return result
    }

    /**
     * Same pairing as getMedia, for image and video album names.
     */
    fun getAlbums(): LiveData<FetchedData<String>> {
        val result = MediatorLiveData<FetchedData<String>>()
        result.addSource(videoAlbums) {
            val newValue = combineAlbumData(it, imageAlbums)
            if (newValue.state == DataState.LOADED) result.value = newValue
        }
        result.addSource(imageAlbums) {
            val newValue = combineAlbumData(it, videoAlbums)
            if (newValue.state == DataState.LOADED) result.value = newValue
        }
        return result
    }

    /**
     * The lists the activity observes: one mediator each for the view model's life.
     */
    @get:JvmName("media")
    val media by lazy { getMedia() }

    @get:JvmName("albums")
    val albums by lazy { getAlbums() }

    fun loadMedia(album: String? = null) {
        // Stored before the loads start, so observers registered by these loads reload with this
        // album.
        mediaAlbum = album
        loadImages(album)
        loadVideos(album)
    }

    fun loadAlbums() {
        loadImageAlbums()
        loadVideoAlbums()
    }

    /**
     * Only the other side's state is checked, not that of image. Videos come first, images are
     * appended, then duplicates are removed by equality and the list is sorted descending by
     * GalleryMedia's own ordering.
     */
    private fun combineMediaData(image: FetchedData<GalleryMedia>, liveVideos: LiveData<FetchedData<GalleryMedia>>): FetchedData<GalleryMedia> {
        val video = liveVideos.value
        return if (video == null || video.state == DataState.NEW || video.state == DataState.LOADING) {
            FetchedData()
        } else {
            FetchedData(video.data.toMutableList().apply {
                addAll(image.data)
            }.distinct().sortedDescending(), DataState.LOADED)
        }
    }

    /**
     * Album names repeat once per media row. For example, ["Camera","Camera"] plus
     * ["Camera","Movies"] reduces to ["Camera","Movies"], then sorts ascending in String order.
     */
    private fun combineAlbumData(value: FetchedData<String>, other: LiveData<FetchedData<String>>): FetchedData<String> {
        val startModel = other.value
        return if (startModel == null || startModel.state == DataState.NEW || startModel.state == DataState.LOADING) {
            FetchedData()
        } else {
            FetchedData(startModel.data.toMutableList().apply {
                addAll(value.data)
            }.distinct().sorted(), DataState.LOADED)
        }
    }

    override fun onCleared() {
        // Unregisters whichever of the four observers were registered, so the content resolver no
        // longer calls back into this view model.
        listOf(
                imageAlbumContentObserver,
                videoAlbumContentObserver,
                imageContentObserver,
                videoContentObserver
        ).forEach { observer ->
            observer?.let {
                getApplication<Application>().contentResolver.unregisterContentObserver(observer)
            }
        }

    }

    /**
     * 指定したコンテントのアルバムを全て取得
     */
    suspend fun queryAlbums(uri: Uri, nameColumn: String) = withContext(Dispatchers.Default) {
        // With no selection or sort order, the query returns one row per media item, so the list
        // can hold repeats. Rows whose bucket name is null are skipped, and a null cursor yields
        // an empty list.
        mutableListOf<String>().apply {
            getApplication<Application>().contentResolver.query(
                    uri,
                    arrayOf(nameColumn),
                    null,
                    null,
                    null
            )?.use {
                while (it.moveToNext()) {
                    it.getString(it.getColumnIndex(nameColumn))?.also { name ->
                        add(name)
                    }
                }
            }
        }
    }

    /**
     * 指定したアルバムに登録されている画像情報を最新から順に全て取得
     */
    suspend fun queryImages(album: String? = null) = withContext(Dispatchers.Default) {
        mutableListOf<GalleryMedia>().apply {
            val projection = arrayOf(
                    MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_TAKEN
            )
            // The album name is bound through the ? argument rather than spliced into the SQL
            // text; a null album gives no selection and queries everything.
            val selection = if (album != null) "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME} = ?" else null

            val selectionArgs = if (album != null) arrayOf(album) else null
            getApplication<Application>().contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Images.ImageColumns.DATE_TAKEN} DESC"
            )?.use {
                // getColumnIndexOrThrow raises IllegalArgumentException if a projected column is
                // absent, rather than returning -1.
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_TAKEN)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            id
                    )
                    // DATE_TAKEN holds milliseconds since the epoch, matching what Date(Long)
                    // expects.
                    val datetaken = Date(it.getLong(dateColumn))

                    // false and 0 in the last two arguments mark an image; queryVideos builds its
                    // entries with true and the real duration.
                    add(GalleryMedia(id, uri, datetaken, false, 0))
                }
            }
        }
    }

    /**
     * 指定したアルバムに登録されている動画情報を最新から順に全て取得
     */
    suspend fun queryVideos(album: String? = null) = withContext(Dispatchers.Default) {
        mutableListOf<GalleryMedia>().apply {
            val projection = arrayOf(
                    MediaStore.Video.VideoColumns._ID, MediaStore.Video.VideoColumns.DISPLAY_NAME, MediaStore.Video.VideoColumns.DATE_TAKEN, MediaStore.Video.VideoColumns.DURATION
            )
            // Uses the same bound-argument album filter as queryImages, applied to the video
            // bucket column.
            val selection = if (album != null) "${MediaStore.Video.VideoColumns.BUCKET_DISPLAY_NAME} = ?" else null


            val selectionArgs = if (album != null) arrayOf(album) else null
            getApplication<Application>().contentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Video.VideoColumns.DATE_TAKEN} DESC"
            )?.use {
                val idColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID)
                val dateColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATE_TAKEN)
                val durationColumn = it.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION)

                while (it.moveToNext()) {
                    val id = it.getLong(idColumn)
                    val uri = ContentUris.withAppendedId(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            id
                    )
                    val datetaken = Date(it.getLong(dateColumn))
                    // MediaStore reports DURATION in milliseconds; it is passed through unchanged.
                    val duration = it.getLong(durationColumn)

                    add(GalleryMedia(id, uri, datetaken, true, duration))
                }
            }
        }
    }
}
