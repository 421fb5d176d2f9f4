<%@ page contentType="text/html;charset=UTF-8" %>
<html>
<head><title>LKM Asset Automation</title></head>
<body>
	<h2>LKM Asset Automation</h2>
	<a href="loadCourseRequestPage.html">Raise a course request</a>
</body>
</html>
