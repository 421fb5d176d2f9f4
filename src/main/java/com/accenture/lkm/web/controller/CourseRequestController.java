/*
 * Drives a multi-step course request form in which every step re-renders the courseRequestPage
 * view. Loading the page puts an empty CourseRequest in the model. Later POSTs bind the form onto
 * that same session-held object and fill in derived fields: track lead and stream list from the
 * track id, an lkmops value from the audience, and a link from the stream. The final POST
 * validates the object and passes it to the service. Track names and access levels are supplied to
 * every view through @ModelAttribute methods.
 */
package com.accenture.lkm.web.controller;

import com.accenture.lkm.bussiness.beans.CourseRequest;
import com.accenture.lkm.service.AudienceLeadsService;
import com.accenture.lkm.service.CourseRequestService;
import com.accenture.lkm.service.StreamDetailsService;
import com.accenture.lkm.service.TrackDetailsService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.SessionAttributes;
import org.springframework.web.servlet.ModelAndView;

/**
 * The listed names stay in the HTTP session between requests, so the CourseRequest and the stream
 * and audience lists added in one step are still in the model when a later step re-renders the
 * page.
 */
@Controller
@SessionAttributes({"courseRequestObj","trackNames","streams","audiences"})
public class CourseRequestController {

	@Autowired
	AudienceLeadsService audienceLeadsService;

	@Autowired
	CourseRequestService courseRequestService;

	@Autowired
	StreamDetailsService streamDetailsService;

	@Autowired
	TrackDetailsService trackDetailsService;

	@RequestMapping(value="/",method = RequestMethod.GET)
	public String home()
	{
		return "index";
	}

	@RequestMapping(value="loadCourseRequestPage.html",method = RequestMethod.GET)
	public ModelAndView courseRequestPage() {
		// Starts each form with an empty CourseRequest that later steps bind onto and enrich.
		return new ModelAndView("courseRequestPage","courseRequestObj",new CourseRequest());
	}

	@RequestMapping(value="getTrackLeadName.html",method = RequestMethod.POST)
	public ModelAndView getTrackLeadName(@ModelAttribute("courseRequestObj")CourseRequest courseRequest) {
		System.out.println("getTrackLeadName() start:"+courseRequest);
		ModelAndView modelAndView = new ModelAndView();
		// Uses the track id chosen on the form to look up the lead name, which is written back
		// onto the session-held request so the page shows it.
		String trackLeadName = trackDetailsService.getTrackLead(courseRequest.getTrackId());
		courseRequest.setTrackLead(trackLeadName);
		List<String> audienceNamesList=audienceLeadsService.getAudienceLeadIdName();
		// The stream list depends on the chosen track, so it is rebuilt whenever this step runs.
		// Because "streams" is a session attribute, later steps can render it without calling the
		// service again.
		List<String> streamNamesList = streamDetailsService.getStreamDetails(courseRequest.getTrackId());
		System.out.println(streamNamesList);
		modelAndView.addObject("streams", streamNamesList);
		modelAndView.setViewName("courseRequestPage");
		modelAndView.addObject("audiences", audienceNamesList);
		System.out.println("getTrackLeadName() end:"+courseRequest);
		return modelAndView;
	}

	@RequestMapping(value="getAudienceLeadId.html",method = RequestMethod.POST)
	public ModelAndView getAudienceLeadId(@ModelAttribute("courseRequestObj")CourseRequest courseRequest) {
		System.out.println("getAudienceLeadId() start:"+courseRequest);
		ModelAndView modelAndView = new ModelAndView();
		String audienceLeadId = audienceLeadsService.getAudienceLeadId(courseRequest.getAudience());
		// The lead id found for the selected audience is stored in the lkmops field of the
		// request.
		courseRequest.setLkmops(audienceLeadId);
		System.out.println(audienceLeadId);
		modelAndView.setViewName("courseRequestPage");
		System.out.println("getAudienceLeadId() end:"+courseRequest);
		return modelAndView;
	}

	@RequestMapping(value="getStreamLink.html",method = RequestMethod.POST)
	public ModelAndView getStreamLink(@ModelAttribute("courseRequestObj")CourseRequest courseRequest) {
		System.out.println("getStreamLink() start:"+courseRequest);
		ModelAndView modelAndView = new ModelAndView();
		String streamLink = streamDetailsService.getLinkofStream(courseRequest.getStream());
		// Stores the link returned for the selected stream on the request, so the page can show it
		// on the next render.
		courseRequest.setLink(streamLink);
		System.out.println(streamLink);
		modelAndView.setViewName("courseRequestPage");
		System.out.println("getStreamLink() end:"+courseRequest);
		return modelAndView;
	}

	@RequestMapping(value="saveDetails.html",method = RequestMethod.POST)
	public ModelAndView saveDetails(@ModelAttribute("courseRequestObj") @Valid CourseRequest courseRequest, BindingResult bindingResult) {
		System.out.println("Setting creation time.....");
		// The timestamp is set before the validation check, so it is assigned even when the
		// request is then rejected.
		courseRequest.setRequestCreationTime(new Date());
		System.out.println("saveDetails() start:"+courseRequest);
		ModelAndView modelAndView = new ModelAndView();
		// On errors no message is added, and the same view shows the field errors from
		// bindingResult.
		if(bindingResult.hasErrors()){
			System.out.println("Validation errors exist...");
			modelAndView.setViewName("courseRequestPage");
		}else{
			System.out.println("Validation errors not exist...Processing!");
			// The service's return value is shown to the user as the outcome message.
			String message = courseRequestService.createRequest(courseRequest);
			modelAndView.setViewName("courseRequestPage");
			modelAndView.addObject("message",message);
		}
		System.out.println("saveDetails() end:"+courseRequest);
		return modelAndView;
	}

	// Runs before each handler, so the track dropdown is available on every render.
	@ModelAttribute("trackNames")
	public Map<Integer,String> getTrackNames(){
		return trackDetailsService.findAllTrackIdAndNames();
	}

	@ModelAttribute("accessLevels")
	public Map<String,String> getAccessLevels(){
		// Each key maps to an identical label, and the map is rebuilt on every request because it
		// is not a session attribute.
		Map<String,String> levels = new HashMap<String,String>();
		levels.put("View", "View");
		levels.put("Edit", "Edit");
		return levels;
	}

}
