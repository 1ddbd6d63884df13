/*
 * Shows a pull-to-refresh list of lessons fetched from the member API, keeping one row per lesson
 * title. Each load stops the refresh spinner when it finishes and only replaces the adapter when
 * the body and its classes are present. A row shows the title and the formatted start date, and
 * tapping it opens ScheduleActivity with that title; a separate view opens AddClassActivity.
 */
package com.taltenex.atom.moduleclass

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.taltenex.atom.CreateToken
import com.taltenex.atom.databinding.FragmentHomeclassBinding
import com.taltenex.atom.databinding.ItemLessonBinding
import com.taltenex.atom.model.lessons.Lesson
import com.taltenex.atom.model.lessons.LessonsResponse
import com.taltenex.atom.moduleaddclass.AddClassActivity
import com.taltenex.atom.moduleschedule.ScheduleActivity
import com.taltenex.atom.network.BaseClient
import com.taltenex.atom.util.dateServer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lessons offered (classes/list), one row per class name; a row opens its schedule.
 */
class HomeClassFragment : Fragment() {

    /**
     * Inflates without attaching to the container; onViewCreated binds to this same root again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentHomeclassBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding stays local and is captured by the listeners and the callback below instead
        // of being stored in the fragment.
        val binding = FragmentHomeclassBinding.bind(view)
        binding.swipeRefresh.setOnRefreshListener { requestLessons(binding) }
        binding.lyLastClass.setOnClickListener { startActivity(Intent(requireContext(), AddClassActivity::class.java)) }
        // The first load runs once per view creation; the swipe gesture repeats it later.
        requestLessons(binding)
    }

    private fun requestLessons(binding: FragmentHomeclassBinding) {
        // Set by hand so the first load also shows the spinner; both callbacks clear it again.
        binding.swipeRefresh.isRefreshing = true
        CreateToken {
            BaseClient().provideApiService().fetchLessons().enqueue(object : Callback<LessonsResponse> {
                override fun onResponse(call: Call<LessonsResponse>, response: Response<LessonsResponse>) {
                    binding.swipeRefresh.isRefreshing = false
                    // A failed status (Retrofit gives no body then), a null body or null classes
                    // all end here after the spinner stops, leaving any earlier list in place.
                    val lessons = response.body()?.classes ?: return
                    // distinctBy keeps the first lesson of each title in list order, e.g. lessons
                    // titled Yoga, Box, Yoga give two rows, with the first Yoga's start date
                    // shown.
                    binding.rvLessons.adapter = LessonAdapter(lessons.distinctBy { it.title })
                }

                override fun onFailure(call: Call<LessonsResponse>, t: Throwable) {
                    binding.swipeRefresh.isRefreshing = false
                }
            })
        }.refresh()
    }

    /**
     * Inner so that rows can call the fragment's startActivity and requireContext.
     */
    inner class LessonAdapter(private val data: List<Lesson>) : RecyclerView.Adapter<LessonAdapter.Holder>() {
        inner class Holder(val binding: ItemLessonBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemLessonBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val lesson = data[position]
            holder.binding.nameLesson.text = lesson.title
            // Next date of the lesson ("dd-MM-yyyy HH:mm")
            holder.binding.itemLessonDate.text = dateServer(lesson.startAt)
            holder.binding.root.setOnClickListener {
                // Only the title is passed, under the extra key "class", not the lesson itself.
                startActivity(Intent(requireContext(), ScheduleActivity::class.java).putExtra("class", lesson.title))
            }
        }

        override fun getItemCount() = data.size
    }
}
